/*
 * Builds a ConcatAdapter that shows the activity's articleAdapter rows first, followed by the rows
 * of dialogHelper.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import androidx.recyclerview.widget.ConcatAdapter

class ConcatAdapterProvider(
    private val activity: SingleArticleActivity
) : () -> ConcatAdapter {

    override fun invoke(): ConcatAdapter {
        return ConcatAdapter(activity.articleAdapter, activity.dialogHelper)
    }
}
