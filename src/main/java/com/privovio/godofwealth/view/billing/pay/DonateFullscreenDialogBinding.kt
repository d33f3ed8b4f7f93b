/*
 * Holds direct references to the donate dialog's views, looked up once when the layout is
 * inflated, so callers reach them without repeated lookups. DonateFullscreenDialogFragment
 * inflates it in onCreateView and drops it in onDestroyView.
 */
package com.privovio.godofwealth.view.billing.pay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.privovio.WuCaiShen.R

/**
 * The views of the donate dialog (dialog_donate_fullscreen): the member count, the members' heads,
 * the advertisement, the website link and the product to buy.
 */
class DonateFullscreenDialogBinding(
    val root: ConstraintLayout,
    val closeButton: View,
    val titleTextView: TextView,
    val thirdIconView: ImageView,
    val fourthIconView: ImageView,
    val fifthIconView: ImageView,
    val sixthIconView: ImageView,
    val buyImageView: ImageView,
    val advertisementButton: View,
    val adImageView: ImageView,
    val adSpaceView: View,
    val websiteTextView: TextView,
    val productButton: View
) {
    companion object {
        /**
         * The container only supplies layout params; attachToRoot is false, so the dialog fragment
         * attaches the returned root itself.
         */
        fun inflate(inflater: LayoutInflater, container: ViewGroup?): DonateFullscreenDialogBinding {
            val view = inflater.inflate(R.layout.dialog_donate_fullscreen, container, false)
            // The root cast throws a ClassCastException if the layout's root is not a
            // ConstraintLayout. A missing id makes findViewById return null, which the non-null
            // parameters reject at construction.
            return DonateFullscreenDialogBinding(
                view as ConstraintLayout,
                view.findViewById(R.id.donate_close_button),
                view.findViewById(R.id.donate_title_textView),
                view.findViewById(R.id.donate_third_imageView),
                view.findViewById(R.id.donate_fourth_imageView),
                view.findViewById(R.id.donate_fifth_imageView),
                view.findViewById(R.id.donate_sixth_imageView),
                view.findViewById(R.id.donate_buy_imageView),
                view.findViewById(R.id.donate_advertisement_button),
                view.findViewById(R.id.donate_ad_imageView),
                view.findViewById(R.id.donate_ad_space_view),
                view.findViewById(R.id.donate_website_textView),
                view.findViewById(R.id.donate_product_button)
            )
        }
    }
}
