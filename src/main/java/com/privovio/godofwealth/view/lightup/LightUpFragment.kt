/*
 * Shows the lamp screen and connects it to the activity-shared MainViewModel and its own
 * LightUpViewModel. Once the activity is created, numbered LightUpObserver instances are attached
 * to each live data, and the view binding exists only between onCreateView and onDestroyView.
 * onResume and onAuthDone both refetch the lamp status, load the ceremony-hint flag from
 * preferences and try to show the hint, which then clears the flag so it appears once. The pay and
 * edit dialogs are child fragments, and each is guarded against duplicates by its tag.
 */
package com.privovio.godofwealth.view.lightup

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.clicks
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.data.CalneNor
import com.privovio.godofwealth.view.billing.pay.DonateFullscreenDialogFragment.DEFAULT_ARGUMENTS as DonateDialogArguments
import com.privovio.godofwealth.view.billing.pay.DonateFullscreenDialogFragment
import com.privovio.godofwealth.view.billing.pay.PayObserver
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
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    var _binding: FragmentLightUpBinding? = null
    val binding: FragmentLightUpBinding get() = _binding!!

    /**
     * Obtained from the host activity's ViewModel store through Koin, unlike lightUpViewModel,
     * which is scoped to this fragment.
     */
    val mainViewModel: MainViewModel by sharedViewModel()

    val lightUpViewModel: LightUpViewModel by viewModel()

    /**
     * Dismissed in onDestroyView if set.
     */
    var dialog: AlertDialog? = null

    /**
     * Shared by mask and editButton; the view id picks the action, and the mask opens the pay
     * dialog for the Light page.
     */
    val clickListener = View.OnClickListener {
        when (it.id) {
            R.id.mask -> showPayDialog(LogPage.Light)
            R.id.edit_button -> {
                showEditLampDialog()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each observer is tied to viewLifecycleOwner and told apart by its integer index.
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
        lightUpViewModel.lamp
            .observe(viewLifecycleOwner, LightUpObserver(this, 7))
        // Celebration events go to a PayObserver rather than a LightUpObserver.
        lightUpViewModel.mutableCelebration.observe(
            viewLifecycleOwner,
            PayObserver(1)
        )
        // userSession gets a second observer here with index 8, so both this one and index 1
        // receive each update.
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
        _binding = FragmentLightUpBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed and the binding cleared so neither outlives the destroyed view.
        dialog?.dismiss()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        lightUpViewModel.fetchLampStatus()
        val viewModel = lightUpViewModel
        // The flag defaults to true when it has never been written, so a first visit can show the
        // hint.
        viewModel.mutableCelebrationState.value =
            viewModel.lampManager.preferences.getBoolean("has_show_ceremony_completed_hint", true)
        showCeremonyHint()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 300 毫秒內只處理一次點擊
        binding!!.donateImageView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe {
            OpenNotificationAction(this)(Unit)
        }
        binding!!.headImageView.clicks().throttleFirst(300L, TimeUnit.MILLISECONDS).subscribe {
            OpenSettingAction(this)(Unit)
        }
        binding!!.mask.setOnClickListener(clickListener)
        binding!!.editButton.setOnClickListener(clickListener)

        // Only an open_type of blessing_ceremony changes the layout: it hides the donate area and
        // head image and shows a back button that finishes the activity.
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
     * Repeats the onResume refresh after login completes, so lamp status and hint reflect the new
     * session.
     */
    override fun onAuthDone() {
        lightUpViewModel.fetchLampStatus()
        val viewModel = lightUpViewModel
        viewModel.mutableCelebrationState.value =
            viewModel.lampManager.preferences.getBoolean("has_show_ceremony_completed_hint", true)
        showCeremonyHint()
    }

    fun showCeremonyHint() {
        // All three must hold: the user is lighted up, the user is logged in, and celebrationState
        // is true; a null state counts as false.
        if (lightUpViewModel.userManager.isLightedUp() &&
            lightUpViewModel.userManager.isLoggedIn() &&
            lightUpViewModel.celebrationState.value == true
        ) {
            ViewUtils.showHintToast(
                requireActivity() as AppCompatActivity,
                "今年財運已加持!",
                R.drawable.ic_icon_newyear_money,
                R.drawable.shape_blessing_ceremony_hint,
                R.color.yellow
            )
            // Writing false stops later onResume or onAuthDone calls from showing the hint again.
            lightUpViewModel.lampManager.preferences.edit().putBoolean(
                "has_show_ceremony_completed_hint",
                false
            ).apply()
        }
    }

    companion object {
        /**
         * 默認模式
         */
        const val DEFAULT_MODE = 0
    }

    fun showPayDialog(logPage: LogPage) {
        // 防止彈出重複的dialog
        val fragmentTag = DonateFullscreenDialogFragment.DEFAULT_ARGUMENTS.getFragmentTag()
        val fragmentManager = childFragmentManager
        val previousDialogFragment = fragmentManager
            .findFragmentByTag(fragmentTag)
        if (previousDialogFragment is DonateFullscreenDialogFragment) {
            val dialog = previousDialogFragment.dialog
            // An earlier dialog blocks a new one only while it is showing and not being removed;
            // otherwise a fresh dialog is added under the same tag.
            if (dialog != null && dialog.isShowing && !previousDialogFragment.isRemoving) {
                return
            }
        }
        // 打開DialogFragment
        val donateDialogFragment = DonateDialogArguments.createDialog(logPage)
        donateDialogFragment.dialogFactory = LogLightPageAction(logPage)
        // showNow commits synchronously, so a quick second click already finds this fragment by
        // its tag.
        donateDialogFragment.showNow(fragmentManager, fragmentTag)
    }

    fun showEditLampDialog() {
        // With no lamp loaded yet, the editor opens with an empty CalneNor.
        val lamp = lightUpViewModel.lamp.value ?: CalneNor()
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
            // The lamp is passed under args_god_lamp, and bundleOf accepts it only if it is a type
            // a Bundle can hold, such as Parcelable or Serializable.
            arguments = bundleOf(
                Pair("args_god_lamp", lamp)
            )
        }
        editLampDialogFragment.showNow(fragmentManager, fragmentTag)
    }
}
