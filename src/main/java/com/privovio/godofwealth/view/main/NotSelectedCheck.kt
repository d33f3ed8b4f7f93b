/*
 * Returns true while the caption text view of the activity is not selected.
 */
package com.privovio.godofwealth.view.main

/**
 * 未選取狀態的檢查
 *
 * @property activity MainActivity
 */
class NotSelectedCheck(private val activity: MainActivity) : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean {
        return !activity.binding.captionTextView.isSelected
    }
}
