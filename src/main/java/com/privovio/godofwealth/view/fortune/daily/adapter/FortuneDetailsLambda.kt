/*
 * Fills the fortune fragment's detail screen from one FortuneEntity. The star ratings become
 * labels in the header panel, next to the lucky number, colour and direction. The general text
 * goes into the overview panel, and the money, work and love texts go into the hints panel. The
 * private extension properties at the bottom map each panel and field onto the generic binding
 * views it occupies, so all the view casts sit in one place; a view of another type throws
 * ClassCastException on first use.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import android.widget.TextView
import app.layoutbinding.AlmanacDetailBinding
import app.layoutbinding.AlmanacFilterBinding
import app.layoutbinding.ContentPanelBinding
import app.layoutbinding.MainPageBinding
import com.privovio.godofwealth.model.persistence.FortuneEntity

/**
 * Acts as a (FortuneEntity) -> Unit callback that reads the fragment's binding on every call. It
 * must run only while the binding is set, otherwise the !! throws.
 */
class FortuneDetailsLambda(
    private val fragment: FortuneContentFragment
) : (FortuneEntity) -> Unit {
    override fun invoke(entity: FortuneEntity) {
        val headerBinding = fragment.binding!!.headerView
        headerBinding.let {
            // Each star value is a key into fragment.levelLabels; the love star's label lands in
            // firstItemText through subtitleView.
            it.timeView.text = fragment.levelLabels[entity.moneyStar]
            it.workStarLabel.text = fragment.levelLabels[entity.workStar]
            it.subtitleView.text = fragment.levelLabels[entity.loveStar]
            it.dividerView.text = entity.luckyNum
            it.statusView.text = entity.luckyColor
            it.infoView.text = entity.luckyDirection
        }

        //-- 運勢總覽
        val contentPanelBinding = fragment.binding!!.contentView
        contentPanelBinding.subtitleView.text = entity.generalTxt

        //-- 今日提示
        val layoutBinding = fragment.binding!!.listView
        layoutBinding.let {
            it.moneyTextView.text = entity.moneyTxt
            it.workTextView.text = entity.workTxt
            it.loveTextView.text = entity.loveTxt
        }
    }

}

// FortuneContentFragment's panels under the names this filler reads them by: the header is the
// stars-and-lucky-values panel, the overview the general text, the hints the love/money/work panel.
internal val AlmanacDetailBinding.headerView get() = toolbar as MainPageBinding
private val AlmanacDetailBinding.contentView get() = content as ContentPanelBinding
private val AlmanacDetailBinding.listView get() = almanacFilter as AlmanacFilterBinding
private val MainPageBinding.timeView get() = fifthItem as TextView
private val MainPageBinding.workStarLabel get() = fifthItemIcon as TextView
private val MainPageBinding.subtitleView get() = firstItemText
private val MainPageBinding.dividerView get() = footerText as TextView
private val MainPageBinding.statusView get() = fourthItemText as TextView
private val MainPageBinding.infoView get() = fourthItem as TextView
private val ContentPanelBinding.subtitleView get() = descriptionTextView
private val AlmanacFilterBinding.loveTextView get() = textViewF
private val AlmanacFilterBinding.moneyTextView get() = viewG as TextView
private val AlmanacFilterBinding.workTextView get() = viewH as TextView
