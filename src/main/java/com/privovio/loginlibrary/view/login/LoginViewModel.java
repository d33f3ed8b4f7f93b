/*
 * Holds the login screen's use cases, repositories and account preferences, all passed in through
 * the constructor. It also holds two state holders for login state and error state, which are
 * created here. Each holder is exposed twice: a second field points to the same object, so a value
 * posted through one is seen through the other.
 */
package com.privovio.loginlibrary.view.login;

import androidx.lifecycle.ViewModel;

import com.privovio.loginlibrary.module.usecase.login.checkinput.CheckInputContract;
import com.privovio.loginlibrary.module.usecase.login.checkinput.CheckInputUseCase;
import com.privovio.loginlibrary.module.usecase.login.googlesignin.GoogleSignInContract;
import com.privovio.loginlibrary.util.LoginPreferences;

import app.auth.TimestampLiveData;

import dialog.DialogFactory;

public final class LoginViewModel extends ViewModel {
    public final GoogleSignInContract googleSignInContract;
    public final CheckInputContract checkInputContract;
    public final DialogFactory loginRepository;
    public final DialogFactory registerRepository;
    /**
     * LoginClickListener reads the stored account from here when the account field is not flagged
     * blank.
     */
    public final LoginPreferences accountStorage;
    /**
     * The shared AccountDecoder.INSTANCE is used, not a new decoder for each view model.
     */
    public final AccountDecoder accountDecoder = AccountDecoder.INSTANCE;
    public final TimestampLiveData loginStateFlow;
    public final TimestampLiveData loginStateFlowAlias;
    public final TimestampLiveData errorStateFlow;
    public final TimestampLiveData errorStateFlowAlias;

    public LoginViewModel(GoogleSignInContract googleSignInContract, CheckInputUseCase checkInputUseCase, DialogFactory loginRepository, DialogFactory registerRepository, LoginPreferences accountStorage) {
        this.googleSignInContract = googleSignInContract;
        // The use case is stored under its contract type, so callers only see CheckInputContract.
        this.checkInputContract = checkInputUseCase;
        this.loginRepository = loginRepository;
        this.registerRepository = registerRepository;
        this.accountStorage = accountStorage;
        this.loginStateFlow = new TimestampLiveData();
        // The alias is assigned after the holder is created; assigning it earlier would store
        // null.
        this.loginStateFlowAlias = this.loginStateFlow;
        this.errorStateFlow = new TimestampLiveData();
        this.errorStateFlowAlias = this.errorStateFlow;
    }
}
