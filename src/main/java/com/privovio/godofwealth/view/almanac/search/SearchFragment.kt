/*
 * Hosts the almanac search form: a suitability switch, a start and end date range, keyword groups,
 * and a trigger that runs the search and switches the shared mode to RESULT. Both view models come
 * from Koin's sharedViewModel, so they are scoped to the activity and other screens of it see the
 * same search state. Clicks and date picks write into AlmanacSearchViewModel. LiveData observers
 * tied to viewLifecycleOwner then redraw the date texts, the switch, the trigger's enabled state
 * and the toasts. The binding exists only between onCreateView and onDestroyView.
 */
package com.privovio.godofwealth.view.almanac.search

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.data.CalneNor
import databinding.FragmentSearchBinding
import app.layoutbinding.AlmanacDetailBinding
import app.ui.ViewObserver
import app.click.BirthdayBundles
import app.click.DatePickerDialogFragment
import dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

/**
 * 搜尋日期吉凶事件
 */
class SearchFragment : Fragment() {
    /**
     * Holds the mode that the search trigger sets to RESULT.
     */
    private val sharedViewModel: SearchModeViewModel by sharedViewModel()
    val viewModel: AlmanacSearchViewModel by sharedViewModel()
    /**
     * An alias for viewModel, the same instance.
     */
    val searchViewModel: AlmanacSearchViewModel get() = viewModel
    private val sortPopup by lazy { PopupWindow() }
    var searchLabel: String = ""
    @JvmField var filterValue: String = ""
    /**
     * Null outside the view lifecycle. Every binding!! here assumes onCreateView has run and
     * onDestroyView has not.
     */
    private var binding: FragmentSearchBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the destroyed view hierarchy be collected while
        // the fragment lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard on every pause, including when the back image finishes the
        // activity.
        DialogFactory.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let {
            // The switch picks what the search looks for: appropriate or avoid.
            it.searchSwitch.setOnClickListener(SearchClickListener(1, it, this))
            it.backImageView.setOnClickListener {
                requireActivity().finish()
            }
            // The date fields are found by id in the inflated view. If an id is absent, the safe
            // call just skips attaching the listener.
            this.view?.findViewById<TextView>(R.id.date_range_start_date_textView)
                ?.setOnClickListener { showDatePicker(true) }
            this.view?.findViewById<TextView>(R.id.date_range_end_date_textView)
                ?.setOnClickListener { showDatePicker(false) }
            // searchEvents returns its Job at once, so the mode turns to RESULT while the query is
            // still running.
            this.view?.findViewById<TextView>(R.id.search_trigger_textView)
                ?.setOnClickListener { lifecycleScope.launch { viewModel.searchEvents() }; sharedViewModel.mutableMode.value = SearchMode.RESULT }
        }

        binding!!.let {
            viewModel.keyword.observe(viewLifecycleOwner) { word ->
                it.searchTriggerTextView.text = word as String?
            }
            viewModel.suitability.observe(viewLifecycleOwner) { suitability ->
                it.searchSwitch.setStatus(suitability as AlmanacSuitability)
            }
            // Redraws both range fields whenever the selected date changes. The casts throw if
            // startDate or endDate is null at that moment.
            viewModel.mutableSelectedDate.observe(viewLifecycleOwner) { selected ->
                this.view?.findViewById<TextView>(R.id.date_range_start_date_textView)?.text =
                    DateFormat.format("yyyy/MM/dd", viewModel.startDate.value as Calendar)
                this.view?.findViewById<TextView>(R.id.date_range_end_date_textView)?.text =
                    DateFormat.format("yyyy/MM/dd", viewModel.endDate.value as Calendar)
            }
            viewModel.startDate.observe(viewLifecycleOwner) { date ->
                this.view?.findViewById<TextView>(R.id.date_range_start_date_textView)?.text =
                    DateFormat.format("yyyy/MM/dd", date as Calendar)
            }
            viewModel.endDate.observe(viewLifecycleOwner) { date ->
                this.view?.findViewById<TextView>(R.id.date_range_end_date_textView)?.text =
                    DateFormat.format("yyyy/MM/dd", date as Calendar)
            }
            // The range rule (up to three months) moved a date: say so.
            viewModel.failureEvent.observe(viewLifecycleOwner) { failure ->
                Toast.makeText(requireContext(), R.string.maximum_range_is_six_month, Toast.LENGTH_SHORT).show()
            }
            // The keyword groups, one titled row of toggle buttons each.
            viewModel.mutableSelectedDate.observe(viewLifecycleOwner, ViewObserver(2, this, AlmanacDetailBinding(it.root, it.backImageView,
                view.findViewById(R.id.search_groups_linearLayout), it.searchSwitch, it.searchTriggerTextView,
                view.findViewById(R.id.toolbar), view.findViewById(R.id.toolbar_constraintLayout))))
            // Repository failures from searchEvents arrive here as a Throwable, and its message is
            // shown.
            viewModel.event.observe(viewLifecycleOwner) { error ->
                Toast.makeText(requireContext(), (error as Throwable).message, Toast.LENGTH_SHORT).show()
            }
            // The trigger stays disabled while dayTitle is DEFAULT, which searchEvents sets for
            // the length of a query.
            viewModel.dayTitle.observe(viewLifecycleOwner) { state ->
                this.view?.findViewById<TextView>(R.id.search_trigger_textView)?.isEnabled =
                    state != LampOption.DEFAULT
            }
        }
    }

    /**
     * 顯示日期選擇器
     */
    private fun showDatePicker(isStartDate: Boolean) {
        // Seeds the picker with the field's current date, or with today if none is set.
        val date = (if (isStartDate) viewModel.startDate.value else viewModel.endDate.value) as Calendar?
        val initialDate = date ?: Calendar.getInstance()
        val fragmentManager = childFragmentManager
        // 已有顯示中的選擇器時不再開啟
        val shown = fragmentManager.findFragmentByTag("l8.d")
        // A picker under the tag blocks a new one only while its dialog is showing and it is not
        // being removed.
        if (shown is DatePickerDialogFragment && shown.dialog?.isShowing == true && !shown.isRemoving) {
            return
        }
        // The month goes in as Calendar.MONTH, which is zero-based. This matches the value that
        // onDateSelected later hands back to Calendar.set.
        val bundle = BirthdayBundles.createBundle(
            CalneNor.Birthday(
                initialDate.get(Calendar.YEAR),
                initialDate.get(Calendar.MONTH),
                initialDate.get(Calendar.DAY_OF_MONTH)
            ),
            true,
            true
        )
        // Class.newInstance needs an accessible no-argument constructor.
        val picker = DatePickerDialogFragment::class.java.newInstance()
        picker.arguments = bundle
        // Unlike DatePickedHandler, this callback only updates the selection and does not start a
        // search.
        picker.onDateSelected = { year, month, day ->
            val newCalendar = Calendar.getInstance().apply {
                set(year, month, day)
            }
            if (isStartDate) {
                viewModel.selectStartDate(newCalendar)
            } else {
                viewModel.selectEndDate(newCalendar)
            }
        }
        // showNow commits synchronously, so a second tap finds this picker by the tag right away.
        picker.showNow(fragmentManager, "l8.d")
    }
}
