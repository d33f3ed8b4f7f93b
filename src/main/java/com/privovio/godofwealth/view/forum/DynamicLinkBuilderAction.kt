package com.privovio.godofwealth.view.forum

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks

/**
 * Sets the deep link, then the Android parameters for packageName.
 * Uri.parse does not validate linkString.
 */
class DynamicLinkBuilderAction(private val linkString: String, private val packageName: String) : (DynamicLink.Builder) -> Unit {
    override fun invoke(p1: DynamicLink.Builder) {
        val builder = p1
        val uri = Uri.parse(linkString)
        builder.setLink(uri)
        builder.setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).also { ActionCallbacks.callback14(it) }.build())
    }
}
