/*
 * Defines the contract that each verify-code screen's view model fills in: message and hint
 * resources, message arguments, submit, resend and the back analytics event. It also supplies
 * shared state: the verifyCode string that subclasses read when they submit or resend, lazily
 * created navigation and error event streams, and a loading flag that starts at false.
 */
package com.privovio.loginlibrary.view.verifycode;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import defaults.Defaults;

import app.events2.CustomEvent;
import app.events2.VerifyCodeSuccessEvent;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.auth.TimestampLiveData;

import app.login.DialogType;

public abstract class VerifyCodeViewModel extends ViewModel {
    /**
     * Empty until a caller sets it; the cellphone subclasses pass it to their actions and format
     * it into the screen message.
     */
    public String verifyCode = "";

    public final DialogType giveUpAction = DialogType.GIVE_UP_VERIFY;

    public DialogType getGiveUpAction() {
        // The field holds a DialogType; subclasses declare their own field and override this
        // getter.
        return (DialogType) this.giveUpAction;
    }

    public abstract int getMessageResId();

    public abstract Object[] getMessageArgs();

    public abstract int getEditInfoResId();

    public abstract void submitCode(final String code);

    public abstract void resendCode();

    public abstract CustomEvent getBackEvent();

    public final Lazy navigationEventLazy =
            LazyKt.lazy(Defaults.NAVIGATION_EVENT_INIT);

    public final Lazy errorEventLazy =
            LazyKt.lazy(Defaults.ERROR_EVENT_INIT);

    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    public final MutableLiveData<Boolean> loading = loadingState;

    public final TimestampLiveData getToastEvent() {
        return (TimestampLiveData) errorEventLazy.getValue();
    }


    public final TimestampLiveData getNavigationEvent() {
        return (TimestampLiveData) navigationEventLazy.getValue();
    }


    /**
     * The default null means no verify-success analytics are sent for subclasses that do not
     * override this.
     */
    public VerifyCodeSuccessEvent getVerifyResult() {
        return null;
    }
}
