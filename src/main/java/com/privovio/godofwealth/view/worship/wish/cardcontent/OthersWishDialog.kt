package com.privovio.godofwealth.view.worship.wish.cardcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A wish card written for someone else: the text and its update date. */
class OthersWishDialog : DialogFragment() {
    lateinit var binding: WishCardViews

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WishCardViews.inflate(inflater, container).also { binding = it }.root
}
