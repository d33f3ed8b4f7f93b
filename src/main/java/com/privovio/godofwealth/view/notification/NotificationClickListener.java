/*
 * Handles clicks on the notification screen, with the action code choosing the effect: 0 is
 * read-all and any other code closes the activity. For read-all, the selected tab decides what
 * happens. Tab 0 hands the work to the markAllRead coroutine. Tab 1 replaces the ViewModel's
 * notification list and stores the first item's time in preferences. In both cases the read-all
 * text turns pale gold at once.
 */
package com.privovio.godofwealth.view.notification;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.layoutbinding.DialogBinding;

import java.util.ArrayList;
import java.util.List;

import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.article.ForumNoticeInfo;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity, int i) {
        this.action = i;
        this.activity = notificationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        NotificationActivity notificationActivity = this.activity;
        switch (i) {
            case 0:
                // A null tab position matches neither branch, so the click does nothing.
                Integer num = (Integer) notificationActivity.getViewModel().tabPosition.getValue();
                if (num != null && num.intValue() == 0) {
                    NotificationViewModel viewModel = notificationActivity.getViewModel();
                    // markAllRead runs asynchronously in viewModelScope, and the color change
                    // below does not wait for it.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MarkAllReadActionKt.markAllRead(viewModel, continuation));
                    DialogBinding dialogBinding = notificationActivity.binding;
                    dialogBinding.readAllTextView.setTextColor(Color.rgb(244, 220, 167));
                    return;
                }
                if (num == null || num.intValue() != 1) {
                    return;
                }
                NotificationViewModel viewModel2 = notificationActivity.getViewModel();
                MutableLiveData mutableLiveData = viewModel2.mutableNotifications;
                List list2 = (List) mutableLiveData.getValue();
                List emptyList = Collections.emptyList();
                // A null list is treated as empty, so a click before any notifications load still
                // reaches the color change.
                ArrayList list = new ArrayList<>(list2 == null ? emptyList : list2);
                ArrayList arrayList = new ArrayList<>(list.size());
                for (ForumNoticeInfo forumNoticeInfo : (ArrayList<ForumNoticeInfo>) list) {
                    String str = forumNoticeInfo.notificationId;
                    long j = forumNoticeInfo.notifyTime;
                    int i2 = forumNoticeInfo.notificationType;
                    String str2 = forumNoticeInfo.notificationMessage;
                    String str3 = forumNoticeInfo.fanImageUrl;
                    String str4 = forumNoticeInfo.fanNickname;
                    String str5 = forumNoticeInfo.relatedArticleId;
                    // Each notice is rebuilt with every field carried over except the boolean
                    // argument, which is forced to true. The new list is then set, so observers of
                    // notifications receive it.
                    arrayList.add(new ForumNoticeInfo(str, i2, str2, str3, str4, true, j, str5));
                }
                mutableLiveData.setValue(arrayList);
                List list3 = (List) mutableLiveData.getValue();
                // The first notice's notifyTime is stored as last_forum_notification_time; an
                // empty list leaves the stored time unchanged.
                ForumNoticeInfo forumNoticeInfo2 = (ForumNoticeInfo) CollectionsKt.firstOrNull(list3 != null ? list3 : emptyList);
                if (forumNoticeInfo2 != null) {
                    SharedPreferences.Editor edit = viewModel2.forumNotificationTipUseCase.getPreferences().prefs.edit();
                    edit.putLong("last_forum_notification_time", forumNoticeInfo2.notifyTime);
                    edit.apply();
                }
                DialogBinding dialogBinding2 = notificationActivity.binding;
                dialogBinding2.readAllTextView.setTextColor(Color.rgb(244, 220, 167));
                return;
            default:
                // Any action other than 0 closes the screen.
                notificationActivity.finish();
                return;
        }
    }
}
