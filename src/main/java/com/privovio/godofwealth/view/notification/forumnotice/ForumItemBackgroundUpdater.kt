/*
 * Paints a forum notice row with its holder's read color, but only while the row still has an
 * adapter position.
 */
package com.privovio.godofwealth.view.notification.forumnotice

import androidx.recyclerview.widget.RecyclerView

class ForumItemBackgroundUpdater(private val holder: ForumNoticeViewHolder): (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (holder.absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            holder.rootLayout.setBackgroundColor(holder.readColor.value)
        }
    }
}
