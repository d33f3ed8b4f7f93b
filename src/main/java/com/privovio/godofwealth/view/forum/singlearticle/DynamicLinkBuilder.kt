package com.privovio.godofwealth.view.forum.singlearticle

import android.net.Uri
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks

class DynamicLinkBuilder(
    private val linkString: String,
    private val packageName: String
) : (sg.b) -> Unit {

    override fun invoke(p1: sg.b) {
        // The parsed link goes under "link" before the package and callback calls.
        p1.b.putParcelable("link", Uri.parse(linkString))
        p1.a()
        j4.b.c(p1, packageName, ActionCallbacks.callback25)
        j4.b.H(p1, ActionCallbacks.callback26)
    }
}
