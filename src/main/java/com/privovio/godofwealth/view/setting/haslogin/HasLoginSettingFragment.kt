package com.privovio.godofwealth.view.setting.haslogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.view.almanac.search.DispatchingObserver
import com.privovio.godofwealth.view.billing.pay.DonateFullscreenDialogFragment
import com.privovio.godofwealth.view.fortune.tutorial.BackPressedAction
import com.privovio.godofwealth.view.setting.account.AccountActivity
import com.privovio.godofwealth.view.setting.system.SystemActivity

/**
 * The settings page of a member: head, nickname, believer level and donated amount, and the
 * donate dialog; the head opens the account page, the system row the system settings. Opened with an "open_type" (the screen that
 * sent the member here to pay), it opens the donate dialog at once.
 */
class HasLoginSettingFragment : Fragment() {

    val viewModel: HasLoginViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelResolver(this, FragmentProvider(this))
    )

    lateinit var binding: HasLoginSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HasLoginSettingBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedAction(this, 1))
        val payAction = RefreshAccountStateAction(this)
        binding.donateButton.setOnClickListener { payAction() }
        binding.avatarView.setOnClickListener {
            startActivityForResult(Intent(requireContext(), AccountActivity::class.java), AccountActivity.ACCOUNT_MODE)
        }
        binding.systemView.setOnClickListener {
            startActivityForResult(Intent(requireContext(), SystemActivity::class.java), SystemActivity.FLAG)
        }
        viewModel.state.observe(viewLifecycleOwner, DispatchingObserver(this, 8))
        if (savedInstanceState == null && !arguments?.getString(KEY_OPEN_TYPE).isNullOrEmpty()) {
            showPayDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The account page answers RESULT_OK after a saved change of nickname or head image.
        if (requestCode == AccountActivity.ACCOUNT_MODE && resultCode == Activity.RESULT_OK) {
            viewModel.updateState()
        }
        // A logout on the system page (333) goes on to the screen that opened the settings.
        if (requestCode == SystemActivity.FLAG && resultCode == 333) {
            requireActivity().setResult(333)
            requireActivity().finish()
        }
    }

    /**
     * Opens the donate dialog unless it is already showing; after a purchase it refreshes this page
     * and opens the light page.
     */
    fun showPayDialog() {
        val fragmentTag = DonateFullscreenDialogFragment.getFragmentTag()
        val previous = childFragmentManager.findFragmentByTag(fragmentTag)
        if (previous is DonateFullscreenDialogFragment && previous.dialog?.isShowing == true && !previous.isRemoving) {
            return
        }
        val dialog = DonateFullscreenDialogFragment.createDialog(LogPage.Account)
        dialog.dialogFactory = OpenAccountLoginAction(this, dialog)
        dialog.showNow(childFragmentManager, fragmentTag)
    }

    companion object {
        private const val KEY_OPEN_TYPE = "open_type"

        @JvmStatic
        fun createArguments(openType: String): Bundle = bundleOf(KEY_OPEN_TYPE to openType)
    }
}
