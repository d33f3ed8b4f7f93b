/*
 * Puts the quotation text from a DailyQuotations result into the subtitle of the fragment's footer
 * panel, replacing whatever was shown before.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import com.privovio.godofwealth.repository.god.remote.api.fortune.DailyQuotations

class QuotationsLambda(
    private val fragment: FortuneContentFragment
) : (DailyQuotations) -> Unit {
    override fun invoke(entity: DailyQuotations) {
        //-- 每日語錄
        val contentPanelBinding = fragment.binding.footerView
        contentPanelBinding.subtitleView.text = entity.quotations
    }

}
