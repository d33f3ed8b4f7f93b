/*
 * Shows one page of a three-step widget tutorial, chosen by a layout id in its arguments. It wires
 * the page's next and back buttons to a TutorialViewModel shared by the host activity, so all
 * pages drive one step state. Step 1 can exit or advance, step 2 moves either way, and step 3 can
 * step back or exit. It also registers BackPressedAction so the system back key calls
 * previousStep.
 */
package com.privovio.godofwealth.view.fortune.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.privovio.WuCaiShen.R
import com.privovio.WuCaiShen.databinding.LayoutFortuneWidgetTutorialStep1Binding
import com.privovio.WuCaiShen.databinding.LayoutFortuneWidgetTutorialStep2Binding
import com.privovio.WuCaiShen.databinding.LayoutFortuneWidgetTutorialStep3Binding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TutorialFragment : Fragment() {

    companion object {
        /**
         * Action type passed to BackPressedAction, which makes system back call previousStep.
         */
        const val FRAGMENT_TYPE_TUTORIAL = 0

        /** A tutorial page showing the given step layout. */
        fun newInstance(resId: Int) = TutorialFragment().apply { arguments = bundleOf("arg_resource_id" to resId) }
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so every tutorial page uses the
     * same instance.
     */
    val viewModel: TutorialViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is null without arguments, and a null or unknown id falls to the else branch, which
        // shows step 1.
        val stepLayoutId = arguments?.getInt("arg_resource_id")
        val binding =  when (stepLayoutId) {
            R.layout.layout_fortune_widget_tutorial_step2 -> {
                LayoutFortuneWidgetTutorialStep2Binding.inflate(
                    inflater, container, false
                ).apply {
                    nextTextView.setOnClickListener {
                        viewModel.nextStep()
                    }
                    backImageView.setOnClickListener {
                        viewModel.previousStep()
                    }
                }
            }
            // Last step: next ends the tutorial through exit instead of nextStep.
            R.layout.layout_fortune_widget_tutorial_step3 -> {
                LayoutFortuneWidgetTutorialStep3Binding.inflate(
                    inflater, container, false
                ).apply {
                    nextTextView.setOnClickListener {
                        viewModel.exit()
                    }
                    backImageView.setOnClickListener {
                        viewModel.previousStep()
                    }
                }
            }
            else -> {
                // First step: its back button exits, while system back still calls previousStep
                // through the callback.
                LayoutFortuneWidgetTutorialStep1Binding.inflate(
                    inflater, container, false
                ).apply {
                    nextTextView.setOnClickListener {
                        viewModel.nextStep()
                    }
                    backImageView.setOnClickListener {
                        viewModel.exit()
                    }
                }
            }
        }
        // Only the root view is returned, and the binding is not kept.
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner, so the callback is removed when this page's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressedAction(this,
                FRAGMENT_TYPE_TUTORIAL
            )
        )
    }
}
