/*
 * On click, starts an ACTION_VIEW intent whose URI is the share-link string filled with the
 * current wish content.
 */
package com.privovio.godofwealth.view.worship.wish

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.privovio.WuCaiShen.R

internal class ShareLinkClickListener(
    private val activity: WishActivity,
) : (DialogInterface) -> Unit {
    override fun invoke(p: DialogInterface) {
        activity.startActivity(
            Intent().apply {
                action = android.content.Intent.ACTION_VIEW
                data = Uri.parse(
                    activity.getString(
                        R.string.wish_for_friend_share_link_text,
                        activity.viewModel.contentState.value?.content?.take(20)?.let { Uri.encode(it) }
                    )
                )
            }
        )
    }
}
