package com.privovio.godofwealth.view.forum

import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl

/**
 * Any result that is not a ShortDynamicLinkImpl throws ClassCastException. A null link is passed
 * on as the text "null".
 */
class ShortLinkCallback(private val linkCall: (String) -> Unit) : (sg.g) -> Unit {
    override fun invoke(p1: sg.g) {
        val link = (p1 as ShortDynamicLinkImpl).a
        linkCall.invoke("$link")
    }
}
