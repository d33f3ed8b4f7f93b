/*
 * Loads up to four remote-config image URLs into avatar views on the fragment's binding, each
 * cropped to a circle by Glide and tied to the fragment's lifecycle.
 */
package com.privovio.godofwealth.view.billing.pay

import com.bumptech.glide.Glide
import com.privovio.godofwealth.model.remoteconfig.data.VipHeadImages

class LoadVipHeadImagesAction(private val fragment: DonateFullscreenDialogFragment) : (VipHeadImages) -> Unit {
    override fun invoke(images: VipHeadImages) {
        // An empty URL is skipped and that view keeps its current image. The slots do not map in
        // order: first goes to thirdIconView, second to fifthIconView, third to sixthIconView and
        // forth to fourthIconView.
        if (images.first_image.isNotEmpty()) {
            // The binding must be non-null, so this must run while the fragment's view exists, or
            // the !! throws.
            Glide.with(fragment)
                .load(images.first_image)
                .circleCrop()
                .into(fragment.binding!!.thirdIconView)
        }

        if (images.second_image.isNotEmpty()) {
            Glide.with(fragment)
                .load(images.second_image)
                .circleCrop()
                .into(fragment.binding!!.fifthIconView)
        }

        if (images.third_image.isNotEmpty()) {
            Glide.with(fragment)
                .load(images.third_image)
                .circleCrop()
                .into(fragment.binding!!.sixthIconView)
        }

        if (images.forth_image.isNotEmpty()) {
            Glide.with(fragment)
                .load(images.forth_image)
                .circleCrop()
                .into(fragment.binding!!.fourthIconView)
        }
    }
}
