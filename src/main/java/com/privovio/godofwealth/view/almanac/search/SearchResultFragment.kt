/*
 * Shows almanac search results. It inflates its layout by hand into a binding, wires click
 * listeners and a results adapter, and renders LiveData from the activity-scoped
 * AlmanacSearchViewModel through observers tied to the view lifecycle. The binding exists only
 * between onCreateView and onDestroyView, so onViewCreated relies on it being set. Date picks go
 * through showDatePicker, which opens one picker dialog at a time and gives it a DatePickedHandler
 * for the result.
 */
package com.privovio.godofwealth.view.almanac.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.layoutbinding.StepDoneBinding
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.CalneNor
import app.click.BirthdayBundles
import app.click.DatePickerDialogFragment
import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils
import java.text.SimpleDateFormat
import java.util.Locale
import app.ui.ViewObserver
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar

class SearchResultFragment : Fragment()
{
    /**
     * Scoped to the hosting activity, so other fragments in that activity see the same state.
     */
    val viewModel: AlmanacSearchViewModel by activityViewModel()

    val adapter by lazy { SearchResultAdapter(this) }

    val dateFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN) }

    /**
     * Built on first access. onPause reads isShowing, which creates the popup if nothing has
     * created it yet.
     */
    val popupWindow by lazy(SortPopupFactory(this))

    /**
     * Non-null only while the view exists. It is cleared in onDestroyView so the fragment holds no
     * views after that.
     */
    var binding: StepDoneBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with no parent. The fragment machinery attaches the returned root to the
        // container.
        val rootLayoutView = layoutInflater.inflate(R.layout.fragment_search_result, null, false)
        // Tracks the id being looked up, so a failure names the first view that is missing. For
        // example, if the toolbar is absent, the message names R.id.toolbar.
        var missingViewId = R.id.back_imageView
        val backImageView = ViewBindings.findChildViewById<ImageView>(rootLayoutView, R.id.back_imageView)
        if (backImageView != null) {
            val rootLayout = rootLayoutView as ConstraintLayout
            missingViewId = R.id.search_result_title_textView
            val titleTextView = ViewBindings.findChildViewById<TextView>(rootLayoutView, R.id.search_result_title_textView)
            if (titleTextView != null) {
                missingViewId = R.id.toolbar
                val toolbar = ViewBindings.findChildViewById<Toolbar>(rootLayoutView, R.id.toolbar)
                if (toolbar != null) {
                    missingViewId = R.id.toolbar_constraintLayout
                    val toolbarLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootLayoutView, R.id.toolbar_constraintLayout)
                    if (toolbarLayout != null) {
                        this.binding = StepDoneBinding(rootLayout, backImageView, rootLayout, titleTextView, toolbar, toolbarLayout)
                        return this.binding?.rootLayout
                    }
                }
            }
        }
        // The layout lacks a view that the binding requires
        throw NullPointerException("Missing required view with ID: " + rootLayoutView.resources.getResourceName(missingViewId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onPause() {
        super.onPause()
        // Hides the activity's loading indicator and any open sort popup whenever the fragment
        // pauses.
        ViewUtils.hideLoading(requireActivity() as AppCompatActivity)
        if (this.popupWindow.isShowing) {
            this.popupWindow.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderTextView = view.findViewById<TextView>(R.id.search_result_order_textView)
        orderTextView.setOnClickListener(ActionClickListener(this, 0))
        (this.binding!!.backgroundImageView as ImageView).setOnClickListener(ActionClickListener(this, 1))
        view.findViewById<TextView>(R.id.date_range_start_date_textView).setOnClickListener(ActionClickListener(this, 2))
        view.findViewById<TextView>(R.id.date_range_end_date_textView).setOnClickListener(ActionClickListener(this, 3))
        view.findViewById<RecyclerView>(R.id.search_result_recyclerView).adapter = this.adapter

        // The observers use viewLifecycleOwner, so they detach in onDestroyView and are added
        // afresh if the view is recreated.
        this.viewModel.suitability.observe(viewLifecycleOwner, ResultObserver(this, view, 0))
        this.viewModel.startDate.observe(viewLifecycleOwner, ResultObserver(view, this, 1))
        this.viewModel.endDate.observe(viewLifecycleOwner, ResultObserver(view, this, 2))
        this.viewModel.results.observe(viewLifecycleOwner, ResultObserver(this, view, 3))
        this.viewModel.sortOrder.observe(viewLifecycleOwner, ViewObserver(1, this, orderTextView))
        this.viewModel.dayTitle.observe(viewLifecycleOwner, DispatchingObserver(this, 0))
    }

    fun showDatePicker(isStartDate: Boolean)
    {
        // Seeds the dialog with the current start or end date, or with today when none is set.
        val calendar = (if (isStartDate) {
            this.viewModel.startDate.value as Calendar? } else {
            this.viewModel.endDate.value as Calendar?} ) ?: Calendar.getInstance()

        val fragmentManager = childFragmentManager

        // If a picker under this tag is already showing and is not being removed, a second tap
        // does nothing.
        val dateFragment = fragmentManager.findFragmentByTag("l8.d")
        if(dateFragment is DatePickerDialogFragment && dateFragment.dialog?.isShowing == true && dateFragment.isRemoving.not()) {
            return
        }

        // showNow commits at once, so the tag check above sees this dialog on the next call.
        DatePickerDialogFragment::class.java.newInstance().apply {
            // Calendar.MONTH is zero-based and passes into Birthday unchanged.
            this.arguments = BirthdayBundles.createBundle(
                CalneNor.Birthday(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                ), true, true
            );
            // this@SearchResultFragment is the fragment, and the last argument is the dialog
            // itself.
            this.onDateSelected = DatePickedHandler(isStartDate, this@SearchResultFragment, this)
        }.showNow(fragmentManager, "l8.d");
    }

    fun getSearchLabel() : String
    {
        // Any suitability other than APPROPRIATE, including null, gives the avoid label.
        val appropriateLabel = if(this.viewModel.suitability.value == AlmanacSuitability.APPROPRIATE)
            getString(R.string.appropriate) else
            getString(R.string.avoid)

        val keywordLabel = (this.viewModel.keyword.value as String?).orEmpty()

        // No separator is added. With the keyword "wealth", the result is the label text followed
        // directly by wealth. A null keyword leaves the label alone.
        return appropriateLabel + keywordLabel
    }

    companion object
    {
        const val CODE_DEFAULT = 0;
    }
}
