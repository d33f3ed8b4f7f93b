package com.privovio.godofwealth.view.forum

/**
 * Puts the built dynamic link into the builder's bundle under "dynamicLink".
 */
class ShortLinkBuilderAction(val dynamicLink: sg.d) : (sg.b) -> Unit {
    override fun invoke(p1: sg.b) {
        val builder = p1
        builder.a.putParcelable("dynamicLink", dynamicLink.a())
    }
}
