package com.privovio.godofwealth.view.forum.entireforum

import kotlin.jvm.internal.k_2

class ErrorMessageHandler(private val fragment: EntireForumFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        k_2.K(fragment, msg)
        // Ends the refreshing state after an error; throws if the binding is gone.
        fragment.binding!!.appBarView.setRefreshing(false)
    }
}
