package com.privovio.godofwealth.view.forum.singlearticle

import com.google.firebase.dynamiclinks.DynamicLink

class DynamicLinkShareBuilder(
    private val dynamicLink: DynamicLink
) : (DynamicLink.Builder) -> Unit {

    override fun invoke(p1: DynamicLink.Builder) {
        // The link of dynamicLink becomes the long link to shorten.
        p1.setLongLink(dynamicLink.uri)
    }
}
