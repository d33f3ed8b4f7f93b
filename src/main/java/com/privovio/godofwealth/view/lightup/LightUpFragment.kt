package com.privovio.godofwealth.view.lightup

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.CalneNor
import com.privovio.godofwealth.view.billing.pay.DonateDialogArguments
import com.privovio.godofwealth.view.billing.pay.DonateFullscreenDialogFragment
import com.privovio.godofwealth.view.billing.pay.PayObserver
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.lightup.edit.EditCalneNorDialogFragment
import com.privovio.godofwealth.view.main.MainViewModel
import com.privovio.godofwealth.view.setting.baselogin.LoginFragment
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import databinding.FragmentLightUpBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui2.ViewUtils
import java.util.concurrent.TimeUnit

/**
 * 點燈頁面
 */
class LightUpFragment : LoginFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses are valid only while the
     * view exists.
     */
    var binding: FragmentLightUpBinding? = null

    val mainViewModel: MainViewModel by sharedViewModel()

    val lightUpViewModel: LightUpViewModel by viewModel()

    var dialog: AlertDialog? = null

    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.mask -> showPayDialog(LogPage.LightUpPage)
            R.id.edit_button -> {
                showEditLampDialog()
            }
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed.
     * Each LightUpObserver gets its own number.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mainViewModel.notificationMark
            .observe(viewLifecycleOwner, LightUpObserver(this, 0))
        mainViewModel.userSession
            .observe(viewLifecycleOwner, LightUpObserver(this, 1))
        mainViewModel.notifyRead.observe(
            viewLifecycleOwner,
            LightUpObserver(this, 2)
        )
        lightUpViewModel.message
            .observe(viewLifecycleOwner, LightUpObserver(this, 3))
        lightUpViewModel.toast
            .observe(viewLifecycleOwner, LightUpObserver(this, 4))
        lightUpViewModel.loading
            .observe(viewLifecycleOwner, LightUpObserver(this, 5))
        lightUpViewModel.state
            .observe(viewLifecycleOwner, LightUpObserver(this, 6))
        lightUpViewModel.refresh
            .observe(viewLifecycleOwner, LightUpObserver(this, 7))
        lightUpViewModel.mutableCelebration.observe(
            viewLifecycleOwner,
            PayObserver(1)
        )
        mainViewModel.userSession
            .observe(viewLifecycleOwner, LightUpObserver(this, 8))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_light_up, container, false)
        binding = FragmentLightUpBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismiss any open AlertDialog before the binding is dropped, so it does not outlive the
        // view.
        dialog?.dismiss()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Refetch on every resume so the lamp status is current after returning to this page.
        lightUpViewModel.fetchLampStatus()
        val viewModel = lightUpViewModel
        // If the key has never been stored, the default is true.
        viewModel.mutableCelebrationState.value =
            viewModel.tracker.preferences.getBoolean("has_show_ceremony_completed_hint", true)
        // Runs after the state is set above.
        showCeremonyHint()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 300 毫秒內只處理一次點擊
        jj.b(binding!!.donateImageView).h(300L, TimeUnit.MILLISECONDS).e(
            ForumCallbackAdapter(11, OpenNotificationAction(this))
        )
        // The head image uses the same 300 ms click throttle as the donate image.
        jj.b(binding!!.headImageView).h(300L, TimeUnit.MILLISECONDS).e(
            ForumCallbackAdapter(12, OpenSettingAction(this))
        )
        binding!!.mask.setOnClickListener(clickListener)
        binding!!.editButton.setOnClickListener(clickListener)

        // With open_type "blessing_ceremony", the donate area and head image are hidden and a back
        // button that finishes the activity is shown. Any other value, or no argument, keeps the
        // default layout.
        arguments?.getString("open_type")?.let {
            when (it) {
                "blessing_ceremony" -> {
                    ViewUtils.makeInvisible(binding!!.donateConstrainLayout)
                    ViewUtils.makeInvisible(binding!!.headImageView)
                    binding!!.backImageView.visibility = View.VISIBLE
                    binding!!.backImageView.setOnClickListener {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    /**
     * Same refresh as onResume, so the lamp and hint follow the new login state.
     */
    override fun onAuthDone() {
        lightUpViewModel.fetchLampStatus()
        val viewModel = lightUpViewModel
        viewModel.mutableCelebrationState.value =
            viewModel.tracker.preferences.getBoolean("has_show_ceremony_completed_hint", true)
        showCeremonyHint()
    }

    /**
     * The hint is shown only when the user is paid, is a member, and celebrationState is true. A
     * null state counts as false.
     */
    fun showCeremonyHint() {
        if (lightUpViewModel.developerManager.isPaid() &&
            lightUpViewModel.developerManager.isMember &&
            lightUpViewModel.celebrationState.value == true
        ) {
            kotlin.jvm.internal.k_2.A(
                this,
                "今年財運已加持!",
                R.drawable.ic_icon_newyear_money,
                R.drawable.shape_blessing_ceremony_hint,
                R.color.yellow
            )
            androidx.datastore.preferences.protobuf.a_2.t(
                lightUpViewModel.tracker.preferences,
                "has_show_ceremony_completed_hint",
                false
            )
        }
    }

    companion object {
        /**
         * 默認模式
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * Returns early only if a dialog under the same tag is showing and not being removed.
     * Otherwise a new one is opened.
     */
    fun showPayDialog(logPage: LogPage) {
        // 防止彈出重複的dialog
        val fragmentTag = DonateFullscreenDialogFragment.DEFAULT_ARGUMENTS.getFragmentTag()
        val fragmentManager = childFragmentManager
        val previousDialogFragment = fragmentManager
            .findFragmentByTag(fragmentTag)
        if (previousDialogFragment is DonateFullscreenDialogFragment) {
            val dialog = previousDialogFragment.dialog
            if (dialog != null && dialog.isShowing && !previousDialogFragment.isRemoving) {
                return
            }
        }
        // 打開DialogFragment
        val donateDialogFragment = DonateDialogArguments.createDialog(logPage)
        donateDialogFragment.dialogFactory = LogLightPageAction(logPage)
        // showNow commits synchronously, so a fast second tap finds this fragment by its tag.
        donateDialogFragment.showNow(fragmentManager, fragmentTag)
    }

    fun showEditLampDialog() {
        // With no lamp loaded yet, the editor opens with an empty CalneNor.
        val lamp = lightUpViewModel.refresh.value ?: CalneNor()
        // 防止彈出重複的dialog
        val fragmentTag = "EditLampDialog"
        val fragmentManager = childFragmentManager
        val previousDialogFragment = fragmentManager
            .findFragmentByTag(fragmentTag)
        if (previousDialogFragment is EditCalneNorDialogFragment) {
            val dialog = previousDialogFragment.dialog
            if (dialog != null && dialog.isShowing && !previousDialogFragment.isRemoving) {
                return
            }
        }
        // 打開DialogFragment
        val editLampDialogFragment = EditCalneNorDialogFragment().apply {
            arguments = bundleOf(
                Pair("args_god_lamp", lamp)
            )
        }
        editLampDialogFragment.showNow(fragmentManager, fragmentTag)
    }
}
