/*
 * Joins the post adapter and the sort-header adapter into one ConcatAdapter, with the post rows
 * before the sort rows.
 */
package com.privovio.godofwealth.view.forum.entireforum

import androidx.recyclerview.widget.ConcatAdapter

class ConcatAdapterProvider(private val fragment: EntireForumFragment) : () -> ConcatAdapter {
    override fun invoke(): ConcatAdapter {
        return ConcatAdapter(fragment.postAdapter, fragment.sortAdapter.value)
    }
}
