/*
 * Shows the fragment's hint layout when this is the first open; a false argument does nothing, so
 * the hint is never hidden here.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import app.ui2.ViewUtils

class HintLayoutLambda(
    private val fragment: FortuneContentFragment
) : (Boolean) -> Unit {
    override fun invoke(isFirstOpen: Boolean) {
        if (isFirstOpen) {
            val constraintRoot = fragment.binding.hintLayout.root
            ViewUtils.show(constraintRoot)
        }
    }
}
