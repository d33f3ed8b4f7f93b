package com.privovio.godofwealth.view.forum

import com.google.firebase.dynamiclinks.DynamicLink

/**
 * Sets the built dynamic link as the long link to shorten.
 */
class ShortLinkBuilderAction(val dynamicLink: DynamicLink) : (DynamicLink.Builder) -> Unit {
    override fun invoke(p1: DynamicLink.Builder) {
        val builder = p1
        builder.setLongLink(dynamicLink.uri)
    }
}
