package com.privovio.godofwealth.model

import android.content.Context
import com.android.billingclient.api.p0_2
import com.bumptech.glide.b
import com.bumptech.glide.l_2

class CmGlideModule : p0_2() {

    /**
     * The body is empty, so nothing passed to this override is changed.
     */
    override fun r(context: Context, glide: b, registry: l_2) {
    }
}
