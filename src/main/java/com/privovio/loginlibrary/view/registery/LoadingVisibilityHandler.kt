/*
 * Shows or hides the loading view held by a weak reference in the fragment's lazyHandler. Hidden
 * means GONE, so the view takes no layout space.
 */
package com.privovio.loginlibrary.view.registery

import android.view.View

internal class LoadingVisibilityHandler(private val fragment: RegisterFragment) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        if (isVisible) {
            // If the weak reference has already been cleared, the call changes nothing.
            fragment.lazyHandler.value.viewRef.get()?.let { loadingView ->
                loadingView.visibility = View.VISIBLE
            }
        } else {
            fragment.lazyHandler.value.viewRef.get()?.let { loadingView ->
                loadingView.visibility = View.GONE
            }
        }
    }
}
