/*
 * Reports whether this is the first explain call, and sets the stored flag to false so every later
 * call returns false.
 */
package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit

fun AppDependencies.isFirstExplain(): Boolean {
    val isFirstExplain = prefs.prefs.getBoolean("is_first_explain_sign", true)
    if (isFirstExplain) {
        prefs.prefs.edit {
            putBoolean("is_first_explain_sign", false)
        }
    }
    return isFirstExplain
}
