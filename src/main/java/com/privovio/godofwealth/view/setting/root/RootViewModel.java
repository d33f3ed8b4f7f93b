/*
 * Holds the login session and a LiveEvent of Page values. mutablePage and page are the same
 * object, so a value set on one reaches observers of the other.
 */
package com.privovio.godofwealth.view.setting.root;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;
import app.login.session.LoginSession;

public final class RootViewModel extends DisposableViewModel {
    public final LoginSession userData;
    public final LiveEvent<Page> mutablePage = new LiveEvent<>();
    public final LiveEvent<Page> page = mutablePage;

    public RootViewModel(LoginSession userData) {
        this.userData = userData;
    }
}
