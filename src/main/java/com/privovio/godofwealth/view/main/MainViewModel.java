/*
 * Holds the main screen's state. At construction it resets the forum notification flags according
 * to login state, tags the user type for logging, copies the remote-config forum notify times into
 * preferences, and derives the fortune and forum hint flags. Each mutable LiveData or LiveEvent
 * has a second field that points at the same object, for observers to read. navigationTarget
 * merges notification-target and dynamic-link events through two observers. currentPage starts at
 * Worship and changes through selectPage, and updateNotificationMark recomputes the notification
 * badge whenever it is called.
 */
package com.privovio.godofwealth.view.main;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.privovio.godofwealth.model.usecase.ForumNotificationTipUseCase;
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase;
import com.privovio.godofwealth.model.usecase.WidgetTutorialUseCase;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.almanac.FunctionalObserver;
import com.privovio.godofwealth.view.main.data.Page;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import com.google.gson.reflect.TypeToken;

import remoteconfig.JsonConverter;

import p7.ForumNotifyHintKey;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import state.LoginState;

import app.prefs2.PrefsHolder;
import app.prefs2.SeekExplainStore;

import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;
import app.login.session.LoginSession;

import com.hadilq.liveevent.LiveEvent;

import userproperty.UserType;

public final class MainViewModel extends ViewModel {
    public final LoginSession loginSession;
    public final ForumNotificationTipUseCase forumNotificationTipUseCase;
    public final WidgetTutorialUseCase widgetTutorialUseCase;
    public final GodRemoteUseCase godRemoteUseCase;
    public final SeekExplainStore seekExplainStore;
    public final PrefsHolder prefsHolder;
    public final MutableLiveData mutableUserSession;
    /**
     * The same object as mutableUserSession; the constructor sets it once to the injected session.
     */
    public final MutableLiveData userSession;
    public final MutableLiveData mutableNotificationMark;
    public final MutableLiveData notificationMark;
    public final LiveEvent mutableCurrentPage;
    public final LiveEvent currentPage;
    public final LiveEvent mutableUiEvent;
    public final LiveEvent uiEvent;
    public final LiveEvent notificationTargetEvent;
    public final LiveEvent dynamicLinkEvent;

    /**
     * The light-up bundle MainActivity was opened with; the light page acts on it once.
     */
    public final LiveEvent notifyRead = new LiveEvent();
    /**
     * Fed through the two sources the constructor adds, one for notificationTargetEvent and one
     * for dynamicLinkEvent.
     */
    public final MediatorLiveData mutableNavigationTarget;
    public final MediatorLiveData navigationTarget;
    public final MutableLiveData mutableFortuneHint;
    public final MutableLiveData fortuneHint;
    public final MutableLiveData mutableForumHint;
    public final MutableLiveData forumHint;

    public MainViewModel(LoginSession loginSession, ForumNotificationTipUseCase forumNotificationTipUseCase, WidgetTutorialUseCase widgetTutorialUseCase, GodRemoteUseCase godRemoteUseCase, SeekExplainStore seekExplainStore, PrefsHolder prefsHolder, JsonConverter jsonConverter) {
        this.loginSession = loginSession;
        this.forumNotificationTipUseCase = forumNotificationTipUseCase;
        this.widgetTutorialUseCase = widgetTutorialUseCase;
        this.godRemoteUseCase = godRemoteUseCase;
        this.seekExplainStore = seekExplainStore;
        this.prefsHolder = prefsHolder;
        this.mutableUserSession = new MutableLiveData<>();
        this.userSession = this.mutableUserSession;
        this.mutableNotificationMark = new MutableLiveData<>();
        this.notificationMark = this.mutableNotificationMark;
        this.mutableCurrentPage = new LiveEvent();
        this.currentPage = this.mutableCurrentPage;
        this.mutableUiEvent = new LiveEvent();
        this.uiEvent = this.mutableUiEvent;
        this.notificationTargetEvent = new LiveEvent();
        this.dynamicLinkEvent = new LiveEvent();
        this.mutableNavigationTarget = new MediatorLiveData<>();
        this.navigationTarget = this.mutableNavigationTarget;
        this.mutableFortuneHint = new MutableLiveData<>();
        this.fortuneHint = this.mutableFortuneHint;
        this.mutableForumHint = new MutableLiveData<>();
        this.forumHint = this.mutableForumHint;
        this.userSession.setValue(loginSession);
        // Each construction writes false to has_read_forum_notification before the login state is
        // checked.
        SharedPreferences.Editor edit = seekExplainStore.prefs.edit();
        edit.putBoolean("has_read_forum_notification", false);
        edit.apply();
        LoginState state = loginSession.getLoginState();
        // Logged out clears the forum tip read flag with no coroutine. Logged in starts
        // checkForumNotification in viewModelScope, so it runs asynchronously and is cancelled if
        // the ViewModel is cleared. Any other LoginState throws.
        if (Objects.equals(state, LoggedOutState.INSTANCE)) {
            forumNotificationTipUseCase.setForumNotificationTipRead(false);
        } else if (Objects.equals(state, LoggedInState.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ForumNotificationCheckKt.checkForumNotification(this, continuation));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // lightedUp takes priority over login state, so a lighted-up session is tagged LIGHT even
        // when logged in. Otherwise logged in gives NORMAL and anything else NON_LOGIN.
        if (loginSession.lightedUp) {
            UserLogger.setUserType(UserType.LIGHT);
        } else if (Objects.equals(loginSession.getLoginState(), LoggedInState.INSTANCE)) {
            UserLogger.setUserType(UserType.NORMAL);
        } else {
            UserLogger.setUserType(UserType.NON_LOGIN);
        }
        // LinkedHashSet drops duplicate times.
        Set<String> notifyTimes = new LinkedHashSet<>();
        String key = ForumNotifyHintKey.instance.key;
        // The remote value is read as a JSON array of strings. A parse failure is caught and kept
        // as the Throwable, so the constructor carries on.
        String json = jsonConverter.remoteConfig.getString(key);
        Object result;
        try {
            result = (List) jsonConverter.jsonParser.fromJson(json, new TypeToken<List<String>>() {}.getType());
        } catch (Throwable th) {
            result = th;
        }
        // check_forum_notify_time is rewritten only for a successful, non-null, non-empty list. On
        // a failure or an empty list the stored set stays as it was.
        if (!(result instanceof Throwable)) {
            List<String> list = (List<String>) result;
            List<String> items = list == null ? Collections.emptyList() : list;
            if (!items.isEmpty()) {
                for (String item : items) {
                    // Null and blank entries are skipped, so ["0900", " ", "0900"] stores just
                    // {"0900"}.
                    if (item == null || StringsKt.isBlank(item)) {
                        continue;
                    }
                    notifyTimes.add(item);
                }
                SharedPreferences.Editor edit2 = this.seekExplainStore.prefs.edit();
                edit2.putStringSet("check_forum_notify_time", notifyTimes);
                edit2.apply();
            }
        }
        // The fortune hint shows unless the fortune page was last opened today. The default of 0
        // is not today, so a missing value shows the hint.
        this.mutableFortuneHint.setValue(!DateUtils.isToday(this.widgetTutorialUseCase.preferences.prefs.getLong("fortune_open_last_time", 0L)));
        this.mutableNavigationTarget.addSource(this.notificationTargetEvent, new FunctionalObserver(9, new NotificationTargetObserver(this)));
        this.mutableNavigationTarget.addSource(this.dynamicLinkEvent, new FunctionalObserver(9, new DynamicLinkObserver(this)));
        // Worship is the starting page each time this ViewModel is created.
        this.mutableCurrentPage.setValue(Page.Worship.INSTANCE);
        MutableLiveData forumHintData = this.mutableForumHint;
        GodRemoteUseCase remoteUseCase = this.godRemoteUseCase;
        // HHmm turns the last forum opening into a four-digit clock number to compare with the
        // notify times, so 14:05 becomes 1405. The hours come from the default time zone, not from
        // the locale.
        Format format = new SimpleDateFormat("HHmm", Locale.TAIWAN);
        SeekExplainStore preferences = remoteUseCase.getPreferences();
        String openTime = format.format(Long.valueOf(preferences.prefs.getLong("open_forum_time", 0L)));
        int parseInt = Integer.parseInt(openTime);
        ArrayList arrayList = new ArrayList<>();
        // Each stored entry must parse as an integer in the same HHmm form, because
        // Integer.parseInt throws on anything else. The sort puts the times in ascending order.
        Set<String> stringSet = preferences.prefs.getStringSet("check_forum_notify_time", Collections.emptySet());
        for (String notifyTime : stringSet) {
            arrayList.add(Integer.valueOf(Integer.parseInt(notifyTime)));
        }
        Collections.sort(arrayList);
        // The hint stays on unless the last forum opening falls after one of the notify times
        boolean z = false;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                z = true;
                break;
            }
            // Worked example with sorted times [900, 2100]. An opening at 1030 lies between them,
            // so the loop breaks and z stays false. 2200 passes the last time, which also breaks.
            // 800, or exactly 900, matches neither clause, so the loop runs out and z becomes
            // true. An empty set also gives true. On the last index get(i + 1) is never reached,
            // because either the first clause is true or parseInt > get(i) is false.
            if ((i == arrayList.size() - 1 && parseInt > ((Number) arrayList.get(i)).intValue()) || (parseInt > ((Number) arrayList.get(i)).intValue() && parseInt < ((Number) arrayList.get(i + 1)).intValue())) {
                break;
            }
            i++;
        }
        forumHintData.setValue(z);
    }

    /**
     * The badge is off if the notification page was opened today. Otherwise it is on when the
     * forum tip has been read, or when the tip is unread and fewer than 12 ids are stored in
     * notification_read_ids. For example, an unread tip with 12 stored ids gives false.
     */
    public final void updateNotificationMark() {
        boolean today = DateUtils.isToday(this.forumNotificationTipUseCase.getPreferences().prefs.getLong("notification_page_open_last_time", 0L));
        MutableLiveData mark = this.mutableNotificationMark;
        if (today) {
            mark.setValue(Boolean.FALSE);
        } else {
            SeekExplainStore seekExplainStore = this.seekExplainStore;
            boolean r2 = false;
            if (!seekExplainStore.prefs.getBoolean("has_read_forum_notification_tip", false)) {
                Set<String> readIds = seekExplainStore.prefs.getStringSet("notification_read_ids", Collections.emptySet());
                if (readIds.size() < 12) {
                    r2 = true;
                }
            } else {
                r2 = true;
            }
            mark.setValue(r2);
        }
    }

    /**
     * currentPage is a LiveEvent, so a selected page is delivered as an event rather than kept as
     * replayed state.
     */
    public final void selectPage(Page page) {
        this.mutableCurrentPage.setValue(page);
    }
}
