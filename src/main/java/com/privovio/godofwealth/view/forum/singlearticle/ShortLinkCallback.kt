package com.privovio.godofwealth.view.forum.singlearticle

import com.google.firebase.dynamiclinks.ShortDynamicLink

class ShortLinkCallback(
    private val linkCall: (String) -> Unit
) : (ShortDynamicLink) -> Unit {

    override fun invoke(p1: ShortDynamicLink) {
        // A null value yields the text "null".
        linkCall.invoke("${p1.shortLink}")
    }
}
