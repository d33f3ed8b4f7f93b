/*
 * Saves the given lucky number strings in shared preferences, replacing any set stored earlier.
 */
package com.privovio.godofwealth.model.usecase

import androidx.core.content.edit

fun LuckyNumberStore.saveLuckyNumberSet(luckyNumberSet: Set<String>) {
    prefs.prefs.edit {
        putStringSet("lucky_number_set", luckyNumberSet)
    }
}
