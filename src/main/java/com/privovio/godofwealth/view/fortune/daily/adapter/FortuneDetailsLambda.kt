package com.privovio.godofwealth.view.fortune.daily.adapter

import com.privovio.godofwealth.model.persistence.FortuneEntity

class FortuneDetailsLambda(
    private val fragment: FortuneContentFragment
) : (FortuneEntity) -> Unit {
    /**
     * Fills the header, the overview and the daily hints from a single entity.
     */
    override fun invoke(entity: FortuneEntity) {
        val headerBinding = fragment.binding.headerView
        headerBinding.let {
            // The star ratings select entries from levelLabels for the three header labels.
            it.timeView.text = fragment.levelLabels[entity.moneyStar]
            it.toolbar.text = fragment.levelLabels[entity.workStar]
            it.subtitleView.text = fragment.levelLabels[entity.loveStar]
            // The lucky number, colour and direction are shown as given, without formatting.
            it.dividerView.text = entity.luckyNum
            it.statusView.text = entity.luckyColor
            it.infoView.text = entity.luckyDirection
        }

        //-- 運勢總覽
        val contentPanelBinding = fragment.binding.contentView
        contentPanelBinding.subtitleView.text = entity.generalTxt

        //-- 今日提示
        val layoutBinding = fragment.binding.listView
        layoutBinding.let {
            it.moneyTextView.text = entity.moneyTxt
            it.workTextView.text = entity.workTxt
            it.loveTextView.text = entity.loveTxt
        }
    }

}
