package com.privovio.godofwealth.view.forum

/** The forum tab's two pages, in ForumPagerAdapter's order. */
enum class ForumTab(private val tabName: String) {
    ALL("全部"),
    MINE("我的");

    fun getTabName() = tabName
}
