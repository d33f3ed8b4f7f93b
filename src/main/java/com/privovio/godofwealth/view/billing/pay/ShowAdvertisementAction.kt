/*
 * Applies a remote-config advertisement to the donate dialog: it picks which ad views to show,
 * then passes the website URL and header flag to the second view model.
 */
package com.privovio.godofwealth.view.billing.pay

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.remoteconfig.data.Advertisement

class ShowAdvertisementAction(
    private val fragment: DonateFullscreenDialogFragment
) : (Advertisement) -> Unit {
    override fun invoke(it: Advertisement) {
        // For a logged-in user only the buy image is hidden; nothing else changes, not even the
        // website URL.
        if (fragment.viewModel.loginRepository.isLoggedIn()) {
            fragment.binding!!.buyImageView.isVisible = false
            return
        }

        // Without the hidden flag the advertisement is left untouched
        if (it.isHidden == null) return

        // A hidden ad and a visible ad with no image URL both fall back to showing the
        // advertisement button.
        if (it.isHidden == true) {
            fragment.binding!!.advertisementButton.isVisible = true
        } else {
            val url = it.imageUrl

            when {
                url.isNullOrEmpty() -> fragment.binding!!.advertisementButton.isVisible = true
                else -> {
                    with(fragment.binding!!) {
                        adImageView.isVisible = true
                        adSpaceView.isVisible = true

                        Glide.with(fragment)
                            .load(it.imageUrl)
                            .centerCrop()
                            .into(adImageView)
                    }
                }
            }
        }

        val url = it.websiteUrl
        // A null or empty websiteUrl falls back to the website_link string resource.
        val websiteUrl = if (url.isNullOrEmpty()) {
            fragment.getString(R.string.website_link)
        } else {
            url
        }
        fragment.secondViewModel.updateWebsiteUrl(websiteUrl)

        // A null isShowWebsite leaves headerState unchanged.
        it.isShowWebsite?.let { isShown ->
            fragment.secondViewModel.headerState.value = isShown
        }
    }
}
