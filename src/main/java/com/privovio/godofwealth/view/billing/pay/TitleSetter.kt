package com.privovio.godofwealth.view.billing.pay

import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils

/**
 * Takes donate condition text as a function value, so it can be passed straight in as an observer
 * callback.
 */
class TitleSetter(private val fragment: DonateFullscreenDialogFragment) : (String) -> Unit {
    override fun invoke(donateCondition: String) {
        // Hands the observed text to a fragment helper
        ViewUtils.showToast(fragment.requireActivity() as AppCompatActivity, donateCondition)
    }
}
