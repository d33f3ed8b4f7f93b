/*
 * Shows the success page of the visit-bind flow. onCreate restores the phone number, password and
 * page title, and onSaveInstanceState writes them back under the same keys. onCreateView creates
 * the binding, which is kept only until onDestroyView. onViewCreated sets the toolbar title, turns
 * off Back on the host, applies the host's verify-code style when it is not the default, and
 * attaches the start button's listener. Every binding!! here assumes the view currently exists.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.callback.StyleSettingProvider
import app.callback.VisitBindBackHost
import com.privovio.godofwealth.view.worship.wish.edit.WishEditClickListener
import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.view.base.BaseLoginFragment
import com.privovio.loginlibrary.view.visitbind.base.VisitBindActivity
import layoutbinding.FragmentSuccessUseLoginlibraryBinding as LoginFragmentSuccessUseBinding
import androidx.appcompat.widget.Toolbar
import com.privovio.loginlibrary.module.style.ButtonStyleSetting
import com.privovio.loginlibrary.module.style.VerifyCodeStyleSetting
import dialog.DialogFactory
import app.ui2.ViewUtils

internal class VisitBindSuccessFragment : BaseLoginFragment() {

    private var password: String? = null

    /**
     * 原填入的手機號碼
     */
    private var cellphone: String? = null

    /**
     * A null title makes the toolbar show visit_bind_registry_title_text.
     */
    private var pageTitle: String? = null

    /**
     * Non-null only from onCreateView until onDestroyView, and binding!! throws outside that span.
     */
    private var binding: LoginFragmentSuccessUseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is read first. An arguments bundle read next overrides it, and because
        // getString returns null for a missing key, arguments without argument_pageTitle reset a
        // restored title to null.
        savedInstanceState?.let { bundle ->
            cellphone = bundle.getString("argument_cellphone_key")
            password = bundle.getString("argument_password_key")
            pageTitle = bundle.getString("argument_pageTitle")
        }

        arguments?.let { bundle ->
            cellphone = bundle.getString("argument_cellphone_key")
            password = bundle.getString("argument_password_key")
            pageTitle = bundle.getString("argument_pageTitle")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = LoginFragmentSuccessUseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared because the fragment can outlive its view, and the old views
        // should not be held.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // These keys must match the ones onCreate reads, or the values are lost on recreation.
        outState.putString("argument_cellphone_key", cellphone)
        outState.putString("argument_password_key", password)
        outState.putString("argument_pageTitle", pageTitle)
    }

    /**
     * 初始化UI
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.let {
            // 設定 Toolbar 與標題
            DialogFactory.setupToolbar(
                binding!!.toolbarInclude.toolbarTitleTextView,
                it,
                binding!!.toolbarInclude.toolbar as Toolbar,
                pageTitle ?: getString(R.string.visit_bind_registry_title_text),
                false
            )
        }

        // Back is turned off only for a VisitBindBackHost, and this path expects that host to be a
        // VisitBindActivity.
        activity?.let {
            if (it is VisitBindBackHost) {
                (it as VisitBindActivity).canBackPressed = false
            }
        }

        // The style is read only when the host is a StyleSettingProvider, and the host is then
        // used as a VisitBindActivity. A default style leaves the layout's own colors, image and
        // button unchanged.
        activity?.let {
            if (it is StyleSettingProvider) {
                val verifyCodeStyleSetting = (it as VisitBindActivity).getVerifyCodeStyle()
                if (verifyCodeStyleSetting.isDefaultStyle.not()) {
                    /**
                     * Content
                     */
                    binding!!.contentLayout.setBackgroundColor(
                        ContextCompat.getColor(requireContext(),
                            verifyCodeStyleSetting.backgroundColorRes))

                    /**
                     * Image
                     */
                    binding!!.imageView.setImageResource(verifyCodeStyleSetting.imageRes)

                    /**
                     * Title
                     */
                    binding!!.titleTextView.setTextColor(
                        ContextCompat.getColor(requireContext(),
                            verifyCodeStyleSetting.titleColorRes))

                    /**
                     * Button
                     */
                    binding!!.startButton.background = ViewUtils.createButtonBackground(
                        requireContext(),
                        verifyCodeStyleSetting.buttonStyle
                    )

                    // A state is matched against the sets in order. An enabled and pressed button
                    // uses enabledTextColor, and an enabled button that is not pressed uses
                    // normalTextColor. A disabled button matches neither set.
                    binding!!.startButton.setTextColor(ColorStateList(
                        arrayOf(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_pressed),
                            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_pressed)
                        ),
                        intArrayOf(
                            ContextCompat.getColor(requireContext(),
                                verifyCodeStyleSetting.buttonStyle.enabledTextColor
                            ),
                            ContextCompat.getColor(requireContext(),
                                verifyCodeStyleSetting.buttonStyle.normalTextColor
                            ))
                    ))
                }
            }
        }

        // The start button's click is passed to WishEditClickListener with this fragment and kind
        // 3.
        binding!!.startButton.setOnClickListener(WishEditClickListener(this, 3))
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}

// The success page's button, and the verify-code style under the names this page uses.
private val LoginFragmentSuccessUseBinding.startButton get() = swipeContainer
private val VerifyCodeStyleSetting.backgroundColorRes get() = backgroundRes
private val VerifyCodeStyleSetting.imageRes get() = successImageRes
private val VerifyCodeStyleSetting.titleColorRes get() = titleTextColor
private val VerifyCodeStyleSetting.buttonStyle get() = completeButtonStyle
/**
 * The names cross over here: enabledTextColor reads activeTextColor, the pressed color, while
 * normalTextColor reads enableTextColor, the unpressed color.
 */
private val ButtonStyleSetting.enabledTextColor get() = activeTextColor
private val ButtonStyleSetting.normalTextColor get() = enableTextColor
