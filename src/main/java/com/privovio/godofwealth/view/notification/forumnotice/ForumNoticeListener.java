/*
 * Callback for a tapped forum notice, given its notification id and related article id.
 */
package com.privovio.godofwealth.view.notification.forumnotice;

/**
 * 集氣通知列表點擊監聽
 */
public interface ForumNoticeListener {
    void onNoticeClick(String notificationId, String relatedArticleId);
}
