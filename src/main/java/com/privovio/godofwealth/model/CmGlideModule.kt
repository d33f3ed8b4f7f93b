/*
 * Registers an application Glide module whose registerComponents adds nothing, leaving Glide's
 * default components unchanged.
 */
package com.privovio.godofwealth.model

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

class CmGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }
}
