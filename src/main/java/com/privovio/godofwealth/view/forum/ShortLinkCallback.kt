package com.privovio.godofwealth.view.forum

import com.google.firebase.dynamiclinks.ShortDynamicLink

/**
 * A null link is passed on as the text "null".
 */
class ShortLinkCallback(private val linkCall: (String) -> Unit) : (ShortDynamicLink) -> Unit {
    override fun invoke(p1: ShortDynamicLink) {
        val link = p1.shortLink
        linkCall.invoke("$link")
    }
}
