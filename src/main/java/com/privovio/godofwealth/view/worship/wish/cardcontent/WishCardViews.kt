/*
 * Holds the two text views of dialog_wish_card; WishDialog and OthersWishDialog inflate it and
 * keep it as their binding. Both views are looked up when the holder is constructed, so a layout
 * missing either id fails there with a null error, not later on use.
 */
package com.privovio.godofwealth.view.worship.wish.cardcontent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.privovio.WuCaiShen.R

/** The views of dialog_wish_card that the wish card dialogs fill. */
class WishCardViews(val root: View) {
    val contentView: TextView = root.findViewById(R.id.contentView)
    val updateTimeView: TextView = root.findViewById(R.id.updateTimeView)

    companion object {
        fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
            WishCardViews(inflater.inflate(R.layout.dialog_wish_card, container, false))
    }
}
