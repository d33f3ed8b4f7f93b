/*
 * Shows the given message as a toast, then stops the swipe-refresh spinner so a failed load
 * doesn't leave it spinning.
 */
package com.privovio.godofwealth.view.forum.entireforum

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui2.ViewUtils

class ErrorMessageHandler(private val fragment: EntireForumFragment) : (String) -> Unit {
    override fun invoke(msg: String) {
        ViewUtils.showToast(fragment.requireActivity() as AppCompatActivity, msg)
        (fragment.binding!!.refreshView as SwipeRefreshLayout).setRefreshing(false)
    }
}
