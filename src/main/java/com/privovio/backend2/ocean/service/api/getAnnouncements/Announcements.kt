package com.privovio.backend2.ocean.service.api.getAnnouncements

import com.privovio.backend2.ocean.service.api.variable.Article
import ti.b

/**
 * Every field is non-null, so pinnedTime holds a value even when isPinned is false.
 */
data class Announcements(
    @b("Article")
    val article: Article,

    @b("IsPinned")
    val isPinned: Boolean,

    @b("PinnedTime")
    val pinnedTime: Long,

    @b("CreateTime")
    val createTime: Long
)
