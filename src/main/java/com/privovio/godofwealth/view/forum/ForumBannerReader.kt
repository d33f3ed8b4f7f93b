package com.privovio.godofwealth.view.forum

import com.privovio.godofwealth.model.remoteconfig.data.ForumBanner
import p7.ForumBannerKey
import remoteconfig.JsonConverter

/**
 * The forum banner from its Remote Config JSON; read by the forum tab and the single-article page.
 */
fun JsonConverter.getForumBanner(): Result<ForumBanner> = runCatching {
    jsonParser.fromJson(remoteConfig.getString(ForumBannerKey.instance.key), ForumBanner::class.java)
}
