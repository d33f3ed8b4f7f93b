/*
 * Configures a Firebase dynamic link builder with the given link string and Android parameters for
 * the given package name.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks

class DynamicLinkBuilder(
    private val linkString: String,
    private val packageName: String
) : (DynamicLink.Builder) -> Unit {

    override fun invoke(p1: DynamicLink.Builder) {
        // The parsed link is set before the Android parameters.
        p1.setLink(Uri.parse(linkString))
        // The Android parameters builder is handed to ActionCallbacks.callback25 before it is
        // built.
        p1.setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).also { ActionCallbacks.callback25(it) }.build())
    }
}
