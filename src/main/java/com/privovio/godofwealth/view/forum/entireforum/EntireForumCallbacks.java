package com.privovio.godofwealth.view.forum.entireforum;

import app.article.ArticleInfo;

/**
 * 討論區列表的 Callback 事件
 */
public interface EntireForumCallbacks {

    /**
     * 點擊查看單篇文章
     *
     * @param article 文章訊息
     */
    void onArticleSelected(ArticleInfo article);

    /**
     * 長按文章要顯示的 Dialog
     *
     * @param article 長按的文章訊息
     */
    void onArticleLongPressed(ArticleInfo article);

    /**
     * 進入單一標籤頁面
     *
     * @param tagId 標籤 ID
     */
    void onTagClicked(String tagId);

    /**
     * 進入單一主題頁面
     *
     * @param topicId 主題 ID
     */
    void onTopicClicked(String topicId);

    /**
     * 點擊使用者資訊
     *
     * @param userId 使用者 ID
     */
    void onUserProfileClicked(String userId);
}
