/*
 * Forwards a row tap to the optional callback with the row's position at tap time and the item
 * captured at construction; rows with no position are ignored.
 */
package com.privovio.godofwealth.view.notification.donatenotice

import androidx.recyclerview.widget.RecyclerView

class DonateItemClickAction(
    private val holder: DonateNoticeViewHolder,
    private val onItemClick: ((Int, DonateNoticeItem) -> Unit)?,
    private val item: DonateNoticeItem
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            onItemClick?.invoke(holder.adapterPosition, item)
        }
    }
}
