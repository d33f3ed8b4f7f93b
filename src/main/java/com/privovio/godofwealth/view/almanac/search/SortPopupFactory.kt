/*
 * Builds the ascending and descending sort popup for the result fragment. It sizes the popup to
 * wrap its content and passes each radio-group change, together with the popup, to
 * SortOrderListener.
 */
package com.privovio.godofwealth.view.almanac.search

import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import com.privovio.WuCaiShen.R

internal class SortPopupFactory(private val owner: SearchResultFragment): Function0<PopupWindow> {
    override fun invoke(): PopupWindow {
        val inflater = owner.layoutInflater
        // This needs the fragment's view to exist. binding!! throws before onCreateView and after
        // onDestroyView.
        val bind = owner.binding!!
        // With attachToRoot false, doneButton only supplies layout params. The cast throws if
        // doneButton is not a ViewGroup.
        val contentView = inflater.inflate(R.layout.layout_popup_asc_desc, bind.doneButton as android.view.ViewGroup, false)
        val width = LinearLayout.LayoutParams.WRAP_CONTENT
        val height = LinearLayout.LayoutParams.WRAP_CONTENT
        return PopupWindow(contentView, width, height).apply {
            //檢查選項
            contentView.findViewById<RadioGroup>(R.id.popupAscDesc_radioGroup)
                .setOnCheckedChangeListener(SortOrderListener(owner, this))
        }
    }
}
