package com.privovio.godofwealth.view.forum.singlearticle

import com.google.firebase.dynamiclinks.internal.ShortDynamicLinkImpl

class ShortLinkCallback(
    private val linkCall: (String) -> Unit
) : (sg.g) -> Unit {

    override fun invoke(p1: sg.g) {
        // Any other implementation causes a ClassCastException, and a null value yields the text
        // "null".
        linkCall.invoke("${(p1 as ShortDynamicLinkImpl).a}")
    }
}
