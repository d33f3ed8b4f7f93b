/*
 * Hides the soft keyboard on the article page whenever invoked.
 */
package com.privovio.godofwealth.view.forum.singlearticle

class RefreshUiCallback(private val activity: SingleArticleActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        SingleArticleActivity.hideKeyboard(activity)
    }
}
