/*
 * Shows a six-column grid where the user picks up to six lucky numbers, kept in the view model's
 * selectedNumbers as 0-based indices. Taps reach onSelected, since the fragment is handed to
 * LuckyNumberAdapter as its listener. A tapped index already picked is removed; otherwise it is
 * added unless six are held, and reachLimitLive records whether the cap is reached. Observers
 * registered in onViewCreated turn the view model's LiveData into view state.
 */
package com.privovio.godofwealth.view.worship.lottery.modification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.privovio.WuCaiShen.R
import com.privovio.WuCaiShen.databinding.FragmentModificationBinding
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import com.privovio.godofwealth.view.worship.lottery.OnIndexSelectedListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class ModificationFragment : Fragment(), OnIndexSelectedListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: ModificationViewModel by viewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView, so no view is kept after it is destroyed;
     * onViewCreated relies on it being set.
     */
    @JvmField var binding: FragmentModificationBinding? = null
    /**
     * Built once per fragment with the fragment as its OnIndexSelectedListener, and attached again
     * to each new RecyclerView.
     */
    private val luckyNumberAdapter = LuckyNumberAdapter(this)

    override fun onSelected(index: Int) {
        if (viewModel.selectedNumbers.contains(index)) {
            if (viewModel.selectedNumbers.contains(index)) {
                // With picks {2, 5}, a tap on 5 leaves {2} and publishes a count of 1; the same
                // collection object is pushed again.
                viewModel.selectedNumbers.remove(index)
                viewModel.selectedNumbersLive.value = viewModel.selectedNumbers
                viewModel.selectedCountLive.value = viewModel.selectedNumbers.size
            }
        } else {
            val selectedTotal = viewModel.selectedNumbers.size
            // With six already picked, a further tap only raises the limit flag and adds nothing.
            val reachLimit = when (selectedTotal == 6) {
                true -> {
                    viewModel.reachLimitLive.value = true
                    true
                }
                false -> {
                    viewModel.reachLimitLive.value = false
                    false
                }
            }
            if (!reachLimit) {
                viewModel.addNumber(index)
                // Checked again after adding, so the sixth pick sets the flag at once: five picks
                // plus one gives true.
                when (viewModel.selectedNumbers.size == 6) {
                    true ->
                        viewModel.reachLimitLive.value = true
                    false ->
                        viewModel.reachLimitLive.value = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentModificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Registers the view model with the use case each time the screen resumes.
        viewModel.lotteryUseCase.registerListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // 選號 RecyclerView
            val layoutManager = GridLayoutManager(
                activity,
                6
            )
            // Six columns per row; fixed size means adapter changes do not resize the list itself.
            luckyNumberRecyclerview.apply {
                this.layoutManager = layoutManager
                adapter = luckyNumberAdapter
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }

            // Both buttons share one listener class, and the flag (0 for send, 1 for back) tells
            // it which button was used.
            sendModifiedNumberButton.setOnClickListener(ModificationDialogClickListener(this@ModificationFragment, 0))
            backImageView.setOnClickListener(ModificationDialogClickListener(this@ModificationFragment, 1))

            // Kept in first-to-sixth order for DispatchingObserver.
            val luckyNumberViews = listOf(
                luckyNumberFirstTextView,
                luckyNumberSecondTextView,
                luckyNumberThirdTextView,
                luckyNumberFourthTextView,
                luckyNumberFifthTextView,
                luckyNumberSixthTextView
            )

            with(viewModel) {
                // Bound to viewLifecycleOwner, so these observers stop with the view and are added
                // again when it is recreated; the three ModificationObservers differ only by the
                // flag 0, 1 or 2.
                luckyNumbersExposed.observe(viewLifecycleOwner, DispatchingObserver(luckyNumberViews, 11))
                selectedNumbersExposed.observe(viewLifecycleOwner, ModificationObserver(this@ModificationFragment, 0))
                reachLimitExposed.observe(viewLifecycleOwner, ModificationObserver(this@ModificationFragment, 1))
                selectedCountExposed.observe(viewLifecycleOwner, ModificationObserver(this@ModificationFragment, 2))
                // The view model (made just above) set the day's numbers before anything observed them.
                luckyNumbersLive.value = luckyNumbersLive.value
            }

            // 基於使用者點選量產籤上號碼
            arguments?.getInt("selected_lucky_number")?.let {
                // Preselects the number passed in arguments (1-based, e.g. 6); the grid's indices
                // are 0-based.
                viewModel.addNumber(it - 1)
            }
        }
    }
}
