package com.privovio.godofwealth.view.forum

import android.net.Uri
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks

/**
 * Sets the deep link, then the Android parameters for packageName and the extra parameters.
 * Uri.parse does not validate linkString.
 */
class DynamicLinkBuilderAction(private val linkString: String, private val packageName: String) : (sg.b) -> Unit {
    override fun invoke(p1: sg.b) {
        val builder = p1
        val uri = Uri.parse(linkString)
        builder.b.putParcelable("link", uri)
        builder.a()
        j4.b.c(builder, packageName, ActionCallbacks.androidParametersAction)
        j4.b.H(builder, ActionCallbacks.extraParametersAction)
    }
}
