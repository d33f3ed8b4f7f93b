/*
 * Shows the closing success page of a login flow. onCreate reads a qualifier, a page title and a
 * nested argument bundle, taken from the arguments on first creation or from saved state on
 * recreation, and uses them to fetch an activity-scoped view model. onSaveInstanceState writes
 * values back under the same three keys that loadArguments reads. onViewCreated sets up the
 * toolbar and blocks back navigation. It fills the button and title text from the view model and
 * applies a custom style when one is set. The button hands the activity's loginState to the view
 * model and then returns to the main page.
 */
package com.privovio.loginlibrary.view.flowsuccess

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import layoutbinding.FragmentSuccessUseLoginlibraryBinding
import dialog.DialogFactory
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named

class FlowSuccessFragment : BaseLoginFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the later binding!! calls
     * are limited to that window.
     */
    private var binding: FragmentSuccessUseLoginlibraryBinding? = null
    /**
     * Assigned in loadArguments during onCreate; onViewCreated reads it, so it must already be set
     * by then.
     */
    private lateinit var viewModel: FlowSuccessViewModel
    /**
     * An empty or blank value means the view model is resolved without a named qualifier.
     */
    private var qualifier = ""

    /**
     * the title of page.
     */
    private var pageTitle = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState means the fragment is being recreated, so the values it
        // saved itself are used instead of the original arguments.
        val bundle = if (savedInstanceState == null) {
            /*
                * save argument's data to viewModel.
                * new bundle
                */
            arguments
        } else {
            /*
               * save argument's data to viewModel.
               * recreate bundle
               */
            savedInstanceState
        }
        // This must run before onViewCreated, because that method needs viewModel and pageTitle.
        loadArguments(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSuccessUseLoginlibraryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped here to stop it holding a
        // destroyed view tree.
        binding = null
    }

    /**
     * bundle save.
     * key：argument_bundle
     * key：argument_pageTitle
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // These keys are the same ones loadArguments reads, so a recreated fragment finds the
        // qualifier, title and bundle again.
        super.onSaveInstanceState(outState)
        outState.putBundle(
            "argument_bundle",
            arguments
        )
        outState.putString(
            "argument_pageTitle",
            pageTitle
        )
        outState.putString(
            "argument_qualifier",
            qualifier
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
         * custom title.
         */

        (binding!!.toolbarInclude.toolbar as Toolbar).apply {
            DialogFactory.setupToolbar(
                binding!!.toolbarInclude.toolbarTitleTextView,
                this@FlowSuccessFragment.getLoginActivity(), this, pageTitle, false
            )
        }

        /*
         * 禁止 back pressed.
         */
        getLoginActivity()?.let { activity ->
            activity.canGoBack = false
            // Also stores the no-back flag in the activity's intent bundle extra; nothing is
            // written if that extra is missing.
            activity.intent?.getBundleExtra("LoginLibrary_LoginLibraryMainActivity_bundle")?.let {
                it.putBoolean("LoginLibrary_can_back_pressed_key", false)
            }
        }

        /*
         * button.
         */
        with(binding!!.swipeContainer) {
            // getButtonTextRes and getTitleTextRes return string resource ids, which are resolved
            // here.
            text = this@FlowSuccessFragment.getString(
                viewModel.getButtonTextRes()
            )
        }

        /*
         * title.
         */
        binding!!.titleTextView.text = this@FlowSuccessFragment.getString(
            viewModel.getTitleTextRes()
        )

        getLoginActivity()?.let { activity ->

            /*
             * set styleSetting.
             */
            activity.verifyCodeStyleSetting?.let { styleSetting ->

                /*
                 * flow message.
                 */
                if (!styleSetting.isDefaultStyle) {

                    // Only reached for a non-default style; otherwise the layout's own background,
                    // image, colours and button look stay as they are.
                    binding!!.contentLayout.setBackgroundResource(styleSetting.backgroundRes)
                    binding!!.imageView.setImageResource(styleSetting.successImageRes)
                    binding!!.titleTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            styleSetting.successTextColorRes
                        )
                    )

                    binding!!.swipeContainer.background = DialogFactory.createButtonBackground(
                        requireContext(),
                        styleSetting.completeButtonStyle
                    )
                    // The order matches the state arrays below: index 0 activeTextColor for
                    // pressed, index 1 enableTextColor for not pressed, both while enabled.
                    val colors = intArrayOf(
                        ContextCompat.getColor(requireContext(), styleSetting.completeButtonStyle.activeTextColor),
                        ContextCompat.getColor(requireContext(), styleSetting.completeButtonStyle.enableTextColor)
                    )
                    /*
                     * set text color stateList.
                     * [stateList0] enable true, press true.
                     * [stateList1] enable true, press false.
                     */
                    binding!!.swipeContainer.setTextColor(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed)
                            ),
                            colors
                        )
                    )
                }
            }
        }

        /*
         * return to main page.
         */
        binding!!.swipeContainer.setOnClickListener {

            /*
             * gone keyboard.
             */
            val focus = getLoginActivity()?.currentFocus
            // Focus is cleared only when some view holds it; with nothing focused there is no
            // keyboard to hide.
            if (focus != null) {
                getLoginActivity()?.removeTheViewFocus(focus)
            }

            /*
             * pop.
             */
            // The flow ends signed in: its view model signs in with the new account or password.
            viewModel.onAction(getLoginActivity()?.loginState)
            // goBackMain runs before popMainPage, in that order.
            getLoginActivity()?.goBackMain()
            getLoginActivity()?.popMainPage()
        }
    }

    /**
     * read arguments's data.
     * @param bundle data.
     */
    private fun loadArguments(bundle: Bundle?) {
        /*
         * read qualifier.
         */
        qualifier = bundle?.getString("argument_qualifier") ?: ""

        /*
            * get viewModel.
            */
        // The activity holds the view model, so the sign-in its onAction starts outlives this page.
        viewModel = when {
            /*
             * qualifier is not blank. need set qualifier.
             */
            !qualifier.isBlank() -> {
                // named(qualifier) picks the Koin definition registered under that name. Passing
                // requireActivity as the owner means every fragment in the same activity gets the
                // same instance.
                getViewModel<FlowSuccessViewModel>(named(qualifier), { requireActivity() })
            }

            else -> {
                /*
                 * qualifier is blank.
                 */
                getViewModel<FlowSuccessViewModel>(null, { requireActivity() })
            }
        }

        /*
         * read viewModel arguments.
         */
        bundle?.getBundle("argument_bundle")?.let {
            // Skipped when no nested bundle is present, so the view model keeps its existing
            // state.
            viewModel.readArguments(it)
        }

        /*
         * title in saved instance.
         */
        bundle?.getString("argument_pageTitle")?.let {
            // If no title was supplied, pageTitle stays empty and the toolbar is given an empty
            // title.
            pageTitle = it
        }

    }

}
