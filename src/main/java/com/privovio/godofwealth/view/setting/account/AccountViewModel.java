/*
 * Holds the account-settings screen state as LiveData, seeded from a LoginSession at construction,
 * and decides whether submit is enabled. Several fields are two names for one MutableLiveData
 * instance, so a value set through either name reaches the observers of both. updateSubmitState
 * reads the current avatarUrl value and posts SUBMIT_ENABLED or SUBMIT_DISABLED to resultData.
 * Nothing in this class calls it, so it must be called again whenever initialized or that value
 * changes.
 */
package com.privovio.godofwealth.view.setting.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.ApiClientProvider;

import kotlin.jvm.internal.Intrinsics;

import app.options.OptionValue;

import app.login.session.LoginSession;

import app.ui.DisposableViewModel;

public final class AccountViewModel extends DisposableViewModel {
    /**
     * Starts false, and nothing in this class sets it, so it only changes from outside.
     */
    public boolean initialized;
    public final LoginSession userInfo;
    public final ApiClientProvider repository;
    public final MutableLiveData nickname;
    public final MutableLiveData nicknameData;
    public final MutableLiveData avatarUrlData;
    /**
     * A distinctUntilChanged view of avatarUrlData: observers are not notified again when the same
     * string is set twice in a row.
     */
    public final LiveData avatarUrl;
    public final MutableLiveData accountData;
    public final MutableLiveData messageData;
    public final MutableLiveData messageDataAlias;
    public final MutableLiveData loadingData;
    public final MutableLiveData loadingDataAlias;
    public final MutableLiveData resultData;
    public final MutableLiveData resultDataAlias;

    public AccountViewModel(LoginSession userInfo2, ApiClientProvider repository2) {
        this.userInfo = userInfo2;
        this.repository = repository2;
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        this.nickname = mutableLiveData;
        this.nicknameData = mutableLiveData;
        MutableLiveData mutableLiveData3 = new MutableLiveData<>();
        this.avatarUrlData = mutableLiveData3;
        LiveData distinctUntilChanged = Transformations.distinctUntilChanged(mutableLiveData3);
        this.avatarUrl = distinctUntilChanged;
        this.accountData = new MutableLiveData<>();
        MutableLiveData mutableLiveData4 = new MutableLiveData<>();
        this.messageData = mutableLiveData4;
        this.messageDataAlias = mutableLiveData4;
        MutableLiveData mutableLiveData5 = new MutableLiveData<>();
        this.loadingData = mutableLiveData5;
        this.loadingDataAlias = mutableLiveData5;
        MutableLiveData mutableLiveData6 = new MutableLiveData<>();
        this.resultData = mutableLiveData6;
        this.resultDataAlias = mutableLiveData6;
        // nicknameData, which is the same instance as nickname, gets userInfo.headImage, and
        // avatarUrlData gets userInfo.nickname. That is the same value updateSubmitState later
        // compares avatarUrl against.
        this.nicknameData.setValue(userInfo2.headImage);
        mutableLiveData3.setValue(userInfo2.nickname);
        this.accountData.setValue(userInfo2.account);
    }

    /**
     * Once initialized is true, submit is always enabled. Otherwise it is enabled only when
     * avatarUrl is non-empty and differs from userInfo.nickname, and disabled again when it is
     * cleared or set back.
     */
    public final void updateSubmitState() {
        if (this.initialized) {
            this.resultData.setValue(OptionValue.SUBMIT_ENABLED);
            return;
        }
        LiveData avatarUrl2 = this.avatarUrl;
        String str = (String) avatarUrl2.getValue();
        int i = 1;
        // i is 1 only for a non-null, non-empty string. Example: with userInfo.nickname "Ann", a
        // value of "Bob" enables submit, while "Ann", "" or null disables it.
        if (!(str != null && str.length() > 0)) {
            i = 0;
        }
        if (!(i == 0 || Intrinsics.areEqual(avatarUrl2.getValue(), this.userInfo.nickname))) {
            this.resultData.setValue(OptionValue.SUBMIT_ENABLED);
        } else {
            this.resultData.setValue(OptionValue.SUBMIT_DISABLED);
        }
    }
}
