/*
 * Shows a six-column grid in which the user may pick at most six numbers, and mirrors every pick
 * into the view model's LiveData. Taps come through the adapter to onSelected, which toggles the
 * zero-based index in the view model's selectedNumbers. It then republishes the one-based strings,
 * the collection, its size and a limit flag. onCreateView stores the binding that onViewCreated
 * dereferences to wire the clicks, the grid and three observers. onDestroyView clears the binding,
 * and onResume refreshes the selection and registers the view model with the use case.
 */
package com.privovio.godofwealth.view.worship.lottery.numberselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.lottery.OnIndexSelectedListener
import app.layoutbinding.DialogBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NumberSelectionFragment : Fragment(), OnIndexSelectedListener {

    private val viewModel: NumberSelectionViewModel by viewModel()
    /**
     * Set only when every required view is found in onCreateView, and cleared in onDestroyView.
     * onViewCreated dereferences it with !!, so it depends on onCreateView having returned
     * normally.
     */
    @JvmField var binding: DialogBinding? = null
    /**
     * Created once per fragment instance with the fragment as its OnIndexSelectedListener, so the
     * same adapter is reattached whenever the view is recreated.
     */
    private val adapter = NumberSelectionAdapter(this)

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * A selected index is removed, and an unselected one is added only while fewer than six are
     * chosen. For example, with {0, 4} selected, tapping 4 leaves {0} and publishes {"1"} with a
     * count of 1.
     */
    override fun onSelected(index: Int) {
        val viewModel = viewModel
        val selectedNumbers = viewModel.selectedNumbers

        if (selectedNumbers.contains(index)) {
            // an already selected index gets unselected
            if (selectedNumbers.contains(index)) {
                selectedNumbers.remove(index)

                val cacheName: MutableSet<String> = mutableSetOf()
                // Each string is the index plus one, so index 9 shows as "10".
                selectedNumbers.forEach {
                    // convert to string
                    cacheName.add((it + 1).toString())
                }
                viewModel.luckyNumbersLive.value = cacheName
                // The same collection object is set again, and LiveData still notifies observers
                // because setValue dispatches on every call.
                viewModel.selectedNumbersLive.value = selectedNumbers
                viewModel.selectedCountLive.value = selectedNumbers.size
            }
        } else {
            // if selectedNumbers count has reached the limit, nothing is added
            val reachLimit: Boolean
            // With six already chosen, tapping a new index only raises the limit flag and leaves
            // the selection unchanged. Removing a number is allowed at any count.
            if (selectedNumbers.size == 6) {
                viewModel.reachLimitLive.value = true
                reachLimit = true
            } else {
                // otherwise we still can put more number in selectedNumbers
                viewModel.reachLimitLive.value = false
                reachLimit = false
            }

            if (!reachLimit) {
                if (selectedNumbers.size <= 6) {
                    // add more number to selectedNumbers
                    selectedNumbers.add(index)

                    val cacheName: MutableSet<String> = mutableSetOf()
                    selectedNumbers.forEach {
                        // convert to string
                        cacheName.add((it + 1).toString())
                    }
                    viewModel.luckyNumbersLive.value = cacheName
                    viewModel.selectedNumbersLive.value = selectedNumbers
                    viewModel.selectedCountLive.value = selectedNumbers.size
                }
                // re-check the count of selectedNumbers
                if (selectedNumbers.size == 6) {
                    viewModel.reachLimitLive.value = true
                } else {
                    viewModel.reachLimitLive.value = false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_number_selection, container, false)
        // bind the required views; a missing one ends in an exception naming its id
        var id = R.id.back_imageView
        val backImageView = ViewBindings.findChildViewById<ImageView>(view, R.id.back_imageView)
        if (backImageView != null) {
            id = R.id.blessing_lucky_number_button
            val blessingLuckyNumberButton =
                ViewBindings.findChildViewById<Button>(view, R.id.blessing_lucky_number_button)
            if (blessingLuckyNumberButton != null) {
                id = R.id.choosing_number_hint_textView
                val choosingNumberHintTextView =
                    ViewBindings.findChildViewById<TextView>(view, R.id.choosing_number_hint_textView)
                if (choosingNumberHintTextView != null) {
                    id = R.id.lucky_number_recyclerview
                    val luckyNumberRecyclerview =
                        ViewBindings.findChildViewById<RecyclerView>(view, R.id.lucky_number_recyclerview)
                    if (luckyNumberRecyclerview != null) {
                        id = R.id.toolbar
                        // The toolbar and its title are only checked for presence, and neither is
                        // passed into DialogBinding.
                        if (ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar) != null) {
                            id = R.id.toolbar_constraintLayout
                            val toolbarConstraintLayout =
                                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar_constraintLayout)
                            if (toolbarConstraintLayout != null) {
                                id = R.id.toolbar_title_textView
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.toolbar_title_textView) != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    val root = view as ConstraintLayout
                                    binding = DialogBinding(
                                        root,
                                        backImageView,
                                        blessingLuckyNumberButton,
                                        choosingNumberHintTextView,
                                        luckyNumberRecyclerview,
                                        toolbarConstraintLayout
                                    )
                                    return root
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name of the last id that was
        // looked up.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding stops it from holding
        // destroyed views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, refreshing the selection before the view model
        // is registered with the use case.
        viewModel.updateSelectedNumber()
        viewModel.lotteryUseCase.registerListener(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.backImageView.setOnClickListener(
            NumberSelectionClickListener(
                this,
                0
            )
        )
        binding!!.blessingLuckyNumberButton.setOnClickListener(
            NumberSelectionClickListener(
                this,
                1
            )
        )
        binding!!.luckyNumberRecyclerview.apply {
            // Six numbers per row.
            val manager = GridLayoutManager(activity, 6)

            layoutManager = manager
            adapter = this@NumberSelectionFragment.adapter
            isNestedScrollingEnabled = false
            // Tells the RecyclerView that adapter content changes do not alter its own size, so it
            // can skip a full relayout.
            setHasFixedSize(true)
        }

        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and are added again in each new onViewCreated.
        viewModel.selectedCountExposed.observe(
            viewLifecycleOwner,
            NumberSelectionObserver(this, 0)
        )

        viewModel.reachLimitExposed.observe(
            viewLifecycleOwner,
            NumberSelectionObserver(this, 1)
        )

        viewModel.selectedNumbersExposed.observe(
            viewLifecycleOwner,
            NumberSelectionObserver(this, 2)
        )

    }


}
