package app.article;

/**
 * article 頁面可能來源
 */
public enum ArticleSource {
    /**藉由廣播開啟 article 頁面*/
    FROM_BROADCAST,
    /**從 deeplink 進入*/
    FROM_DYNAMIC_LINKS,
    /**從單篇 article 頁面進入*/
    FROM_SINGLE_ARTICLE_PAGE,
    /**從頂部橫幅進入*/
    FROM_TOP_BANNER
}
