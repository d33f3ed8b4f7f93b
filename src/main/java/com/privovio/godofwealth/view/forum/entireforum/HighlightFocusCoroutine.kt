package com.privovio.godofwealth.view.forum.entireforum

import kotlinx.coroutines.delay

class HighlightFocusCoroutine(private val fragment: EntireForumFragment) {
    suspend operator fun invoke() {
        // wait briefly before selecting and focusing the title
        delay(500)
        // If the view is destroyed during the delay, this binding access throws.
        fragment.binding!!.run {
            titleTextView.isSelected = true
            titleTextView.requestFocusFromTouch()
        }
    }
}
