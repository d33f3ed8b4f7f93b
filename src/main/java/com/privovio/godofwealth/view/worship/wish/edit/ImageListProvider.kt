/*
 * Runs the dialog's imgList value, or a new WishItem when it is null, through
 * com.bumptech.glide.d.r; ViewModelFactory passes it as parameters.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import entity.WishItem

class ImageListProvider(private val dialog: OthersWishEditDialog): al.a_2 {
    override fun invoke(): Any {
        return com.bumptech.glide.d.r(dialog.wishViewModel.imgList.value ?: WishItem())
    }
}
