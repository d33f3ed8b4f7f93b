/*
 * A frame layout that shows one toggle button per string passed to setupItems and keeps at most
 * one of them selected, telling the listener from setOnChangeListener about each change. The
 * visibility of thirdView acts as a gate. Clicking thirdView hides it and builds the buttons.
 * Clicking firstView, or clicking the selected button again, clears the selection and shows
 * thirdView again. The selection and the gate are stored in a Bundle when state is saved and read
 * back when it is restored.
 */
package com.privovio.godofwealth.view.almanac.filter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import com.privovio.WuCaiShen.R
import app.layoutbinding.FilterDonateBinding
import listener.ChangeListener

class FilterView : FrameLayout {

    private val items = ArrayList<String>()
    private var selectedItem = ""

    /**
     * Inflated in the field initializer, which runs before any constructor body, so initListeners
     * can attach binding.root from every constructor.
     */
    private val binding = FilterDonateBinding.inflateFilter(LayoutInflater.from(context))

    private var changeListener: ChangeListener = ChangeListener {}

    constructor(context: Context) : super(context) {
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initListeners()
    }

    private fun initListeners() {
        addView(binding.root)
        (binding.thirdView as View).setOnClickListener {
            (binding.thirdView as View).visibility = View.GONE
            rebuildButtons()
        }
        (binding.firstView as View).setOnClickListener {
            selectedItem = ""
            (binding.thirdView as View).visibility = View.VISIBLE
            changeListener(selectedItem)
        }
        // In the layout editor the gate is opened before sample items are set, so setupItems
        // builds buttons and the preview shows them.
        if (isInEditMode) {
            (binding.thirdView as View).visibility = View.GONE
            setupItems("Tittle1", "Tittle6", "Tittle5", "Tittle4", "Tittle3", "Tittle2")
        }
    }

    /**
     * Removes every button and makes a new one per item, so each rebuild shows the current items
     * and selection. Duplicate strings give duplicate buttons, and they are checked together.
     */
    private fun rebuildButtons() {
        (binding.secondView as LinearLayout).removeAllViews()
        val lineColor = ContextCompat.getColor(context, R.color.color_c29129)
        items.forEach { item ->
            (this.binding.secondView as LinearLayout).addView(ToggleButton(context).apply {
                setPadding(0, 0, 0, 0)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // A 10 dp start margin converted to pixels and truncated: at density 2.75 this
                    // is 27.5, which becomes 27 px.
                    marginStart = (10 * resources.displayMetrics.density).toInt()
                }
                setBackgroundResource(R.drawable.selector_toogle_background_yellow)
                textOn = item
                textOff = item
                text = item
                isChecked = item == selectedItem
                textSize = 18f
                setTextColor(if (isChecked) Color.WHITE else lineColor)
                // Clicking the selected item clears the selection and shows thirdView. Clicking
                // any other item selects it. The listener gets the new value before the row is
                // rebuilt.
                setOnClickListener {
                    if (item == selectedItem) {
                        selectedItem = ""
                        (binding.thirdView as View).visibility = View.VISIBLE
                    } else {
                        selectedItem = item
                    }
                    changeListener(selectedItem)
                    rebuildButtons()
                }
            })
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var viewState = state
        if (viewState is Bundle) {
            // Only the gate and the selection are restored here, and no buttons are built. The
            // checked state shows on the next rebuild, for example from setupItems.
            val isEnabled = viewState.getBoolean("isEnabled")
            if (isEnabled)
                (binding.thirdView as View).visibility = View.GONE
            val superState = viewState.getParcelable<Parcelable>("superState")
            selectedItem = viewState.getString("checked") ?: ""
            viewState = superState
        }
        super.onRestoreInstanceState(viewState)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putBoolean("isEnabled", (binding.thirdView as View).visibility == GONE)
        bundle.putString("checked", selectedItem)
        return bundle
    }

    fun setOnChangeListener(callback: ChangeListener) {
        changeListener = callback
    }

    fun setupItems(vararg item: String) {
        this.items.clear()
        this.items.addAll(item)
        // Buttons are built only while the gate is open. Otherwise the items wait until thirdView
        // is clicked.
        if ((binding.thirdView as View).visibility == GONE)
            rebuildButtons()
    }
}
