/*
 * Keeps a keyword filter in step with a toggle button. Checking it sets the fragment's filter and
 * the keyword, and unchecking it clears them.
 */
package com.privovio.godofwealth.view.almanac.search

import android.view.View
import android.widget.ToggleButton

class ToggleButtonClickListener(private val toggleButton: ToggleButton, private val fragment: SearchFragment, private val value: String) : View.OnClickListener
{
    override fun onClick(v: View?)
    {
        if (toggleButton.isChecked) {
            fragment.filterValue = toggleButton.tag as String
            fragment.viewModel.mutableKeyword.value = value
        } else {
            fragment.filterValue = ""
            val keywordInput = fragment.viewModel.mutableKeyword
            // Clears the keyword only if it is still this button's value, so a keyword set by
            // another button survives.
            if(keywordInput.value == value) {
                keywordInput.value = ""
            }
        }
    }
}
