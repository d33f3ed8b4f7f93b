/*
 * Loads the remote-config forum banner image into the header image view with Glide,
 * center-cropped, when the banner is not hidden.
 */
package com.privovio.godofwealth.view.forum.entireforum

import com.bumptech.glide.Glide
import com.privovio.godofwealth.model.remoteconfig.data.ForumBanner

class BannerImageHandler(private val fragment: EntireForumFragment) : (ForumBanner) -> Unit {
    override fun invoke(banner: ForumBanner) {
        // A hidden banner returns early and leaves whatever the image view already shows.
        if (banner.isHidden == false) {
            Glide.with(fragment).load(banner.imageUrl)
                .centerCrop()
                .into(fragment.binding!!.imageView)
        }
    }
}
