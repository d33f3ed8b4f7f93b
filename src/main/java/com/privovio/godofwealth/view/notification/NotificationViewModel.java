/*
 * Holds the notification screen's state: the selected tab, the loaded notification list and its
 * cursor, and flags for the forum mark, the forum tip and the read-all button. Construction
 * selects tab 0 and clears the list. It then starts the read-status update, the notification load
 * and the read-status load as separate viewModelScope coroutines, so their results arrive later
 * through the LiveData fields. Each exposed field is the same object as its mutable twin. The
 * listener and observer classes read these fields and write back through the mutable ones.
 */
package com.privovio.godofwealth.view.notification;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.usecase.ForumNotificationTipUseCase;
import com.privovio.godofwealth.model.usecase.NotificationReadStore;

import java.util.List;
import java.util.Objects;

import app.article.ForumNoticeInfo;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import state.LoginState;

import app.network.DefaultRequestHandler;

import app.prefs2.SeekExplainStore;

import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;
import app.login.session.LoginSession;

import app.ui.DisposableViewModel;
import com.hadilq.liveevent.LiveEvent;

public final class NotificationViewModel extends DisposableViewModel {
    public final LoginSession loginSession;
    public final ForumNotificationTipUseCase forumNotificationTipUseCase;
    public final NotificationReadStore notificationReadStore;
    public final MutableLiveData mutableStatus;
    public final MutableLiveData status;
    public final LiveEvent mutableShowForumMark;
    public final LiveEvent showForumMark;
    public final LiveEvent mutableForumTipRead;
    public final LiveEvent forumTipRead;
    public final MutableLiveData mutableReadAllEnabled;
    public final MutableLiveData readAllEnabled;
    /**
     * Reset to an empty string whenever updateReadStatus(true) runs, which happens before a full
     * reload.
     */
    public String cursor;
    public final MutableLiveData<List<ForumNoticeInfo>> mutableNotifications;
    public final MutableLiveData<List<ForumNoticeInfo>> notifications;
    public final MutableLiveData mutableTabPosition;
    public final MutableLiveData tabPosition;

    public NotificationViewModel(LoginSession loginSession, ForumNotificationTipUseCase forumNotificationTipUseCase, NotificationReadStore notificationReadStore) {
        this.loginSession = loginSession;
        this.forumNotificationTipUseCase = forumNotificationTipUseCase;
        this.notificationReadStore = notificationReadStore;
        this.mutableStatus = new MutableLiveData<>();
        this.status = this.mutableStatus;
        new LiveEvent();
        this.mutableShowForumMark = new LiveEvent();
        this.showForumMark = this.mutableShowForumMark;
        this.mutableForumTipRead = new LiveEvent();
        this.forumTipRead = this.mutableForumTipRead;
        this.mutableReadAllEnabled = new MutableLiveData<>();
        this.readAllEnabled = this.mutableReadAllEnabled;
        this.cursor = "";
        this.mutableNotifications = new MutableLiveData<>();
        this.notifications = this.mutableNotifications;
        this.mutableTabPosition = new MutableLiveData<>();
        this.tabPosition = this.mutableTabPosition;
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        // Tab 0 is set before any load starts, so tab-dependent code sees a position from the
        // start.
        this.tabPosition.setValue(0);
        // Passing true clears the cursor and list first, then runs the login-dependent update.
        updateReadStatus(true);
        loadNotifications();
        loadReadStatus();
        mutableLiveData.setValue(DefaultRequestHandler.INSTANCE);
        SeekExplainStore seekExplainStore = forumNotificationTipUseCase.getPreferences();
        // Both flags come from has_read_forum_notification_tip. showForumMark takes that value
        // only when logged in and is false otherwise.
        this.forumTipRead.setValue(Boolean.valueOf(seekExplainStore.prefs.getBoolean("has_read_forum_notification_tip", false)));
        this.showForumMark.setValue(Objects.equals(loginSession.getLoginState(), LoggedInState.INSTANCE) ? Boolean.valueOf(seekExplainStore.prefs.getBoolean("has_read_forum_notification_tip", false)) : Boolean.FALSE);
    }

    /**
     * Each call launches a new coroutine, and calls are not merged, so two quick calls both run.
     * viewModelScope cancels them when the ViewModel is cleared.
     */
    public final void loadReadStatus() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadReadStatusActionKt.loadReadStatusAction(this, continuation));
    }

    /**
     * Runs the notification load as its own coroutine in viewModelScope, which also cancels it
     * when the ViewModel is cleared.
     */
    public final void loadNotifications() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadNotificationsActionKt.loadNotificationsAction(this, continuation));
    }

    /**
     * With z true, the cursor and list are cleared before the login check, so both login states
     * start from an empty list.
     */
    public final void updateReadStatus(boolean z) {
        if (z) {
            this.cursor = "";
            this.mutableNotifications.setValue(Collections.emptyList());
        }
        // Logged out writes false to has_read_forum_notification and hides the forum mark, with no
        // coroutine. Logged in hands z to the update coroutine. Any other LoginState throws.
        LoginState state = this.loginSession.getLoginState();
        if (Objects.equals(state, LoggedOutState.INSTANCE)) {
            this.forumNotificationTipUseCase.getPreferences().prefs.edit().putBoolean("has_read_forum_notification", false).apply();
            this.mutableShowForumMark.setValue(Boolean.FALSE);
            return;
        }
        if (Objects.equals(state, LoggedInState.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UpdateReadStatusActionKt.updateReadStatusAction(this, z, continuation));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
