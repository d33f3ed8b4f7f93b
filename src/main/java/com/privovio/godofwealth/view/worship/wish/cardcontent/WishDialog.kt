package com.privovio.godofwealth.view.worship.wish.cardcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** The user's own wish card: the text and its update date. */
class WishDialog : DialogFragment() {
    lateinit var binding: WishCardViews

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WishCardViews.inflate(inflater, container).also { binding = it }.root
}
