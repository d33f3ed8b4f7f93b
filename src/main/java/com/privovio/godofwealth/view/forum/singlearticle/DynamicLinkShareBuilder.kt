package com.privovio.godofwealth.view.forum.singlearticle

class DynamicLinkShareBuilder(
    private val dynamicLink: sg.d
) : (sg.b) -> Unit {

    override fun invoke(p1: sg.b) {
        // Stores the link from dynamicLink.a() under the "dynamicLink" key.
        p1.a.putParcelable("dynamicLink", dynamicLink.a())
    }
}
