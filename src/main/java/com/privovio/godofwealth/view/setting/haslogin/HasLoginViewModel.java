/*
 * Builds a HasLoginState snapshot from the session's nickname, head image, lit-up flag and donated
 * amount, then publishes it through a LiveData. The constructor takes the first snapshot, and
 * updateState must be called again to pick up later session changes.
 */
package com.privovio.godofwealth.view.setting.haslogin;

import androidx.lifecycle.MutableLiveData;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import app.login.session.LoginSession;
import state.HasLoginState;

public final class HasLoginViewModel extends DisposableViewModel {
    public final LoginSession userData;
    public final MutableLiveData<HasLoginState> mutableState = new MutableLiveData<>();
    public final MutableLiveData<HasLoginState> state = mutableState;

    public HasLoginViewModel(LoginSession userData) {
        this.userData = userData;
        new LiveEvent<>();
        updateState();
    }

    public final void updateState() {
        LoginSession loginSession = userData;
        HasLoginState hasLoginState = new HasLoginState(
            loginSession.nickname,
            loginSession.headImage,
            loginSession.isLightedUp(),
            loginSession.donatedAmount
        );
        // setValue must run on the main thread, and it notifies active observers before returning.
        mutableState.setValue(hasLoginState);
    }
}
