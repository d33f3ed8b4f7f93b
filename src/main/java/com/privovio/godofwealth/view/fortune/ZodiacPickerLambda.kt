/*
 * Opens a single-choice dialog listing the twelve zodiac entries, with the current entry checked,
 * and stores the shown dialog on the fragment.
 */
package com.privovio.godofwealth.view.fortune

import androidx.appcompat.app.AlertDialog
import com.privovio.WuCaiShen.R
import kotlin.collections.indexOf
import kotlin.jvm.internal.Lambda

class ZodiacPickerLambda(
    private val fragment: FortuneFragment
) : Lambda<Unit>(1), (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // A detached fragment has no context, so nothing is shown.
        val context = fragment.context ?: return
        val dial = AlertDialog.Builder(context)
        val text = fragment.binding.zodiacContentEditText.text.toString()
        // Empty text checks the first item; text that is not in the array gives -1 from indexOf,
        // which leaves no item checked.
        val index: Int = if (text.isNotEmpty()) {
            val resource = fragment.requireContext().resources
            val zodiacArray = resource.getStringArray(R.array.twelve_zodiac)
            // Preselect the zodiac that is already entered.
            zodiacArray.indexOf(text)
        } else 0
        dial.setSingleChoiceItems(
            R.array.twelve_zodiac,
            index,
            FortuneDialogClickListener(0, fragment, context)
        )
        // The dialog is kept on the fragment so that code outside this lambda can reach it after
        // it is shown.
        fragment.zodiacDialog = dial.show()
    }
}
