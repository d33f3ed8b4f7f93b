/*
 * Holds a login session in LiveData and sets it in the constructor, so observers get a value at
 * once. setValue requires the main thread.
 */
package com.privovio.godofwealth.view.forum.editarticle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.login.session.LoginSession;

public final class EditArticleViewModel extends ViewModel {

    public final MutableLiveData<LoginSession> contentState = new MutableLiveData<>();

    public EditArticleViewModel(LoginSession loginSession) {
        contentState.setValue(loginSession);
    }
}
