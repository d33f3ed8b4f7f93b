/*
 * Writes the member count into the fragment's title through member_population. A null count leaves
 * the title unchanged, and the binding must be set.
 */
package com.privovio.godofwealth.view.billing.pay

import com.privovio.WuCaiShen.R

/**
 * Update member count
 */
class MemberCountUpdater(private val fragment: DonateFullscreenDialogFragment) : (Int?) -> Unit {

    override fun invoke(memberCount: Int?) {
        if (memberCount != null) {
            fragment.binding!!.titleTextView.text =
                fragment.getString(R.string.member_population, memberCount.toString())
        }
    }

}
