/*
 * Handles system back for several screens, enabled from construction. actionType chooses the
 * behaviour: 0 steps the tutorial back, 1 and any value above 2 finish the host activity, and 2
 * shows a hint toast, which consumes back without leaving.
 */
package com.privovio.godofwealth.view.fortune.tutorial

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.setting.haslogin.HasLoginSettingFragment
import com.privovio.godofwealth.view.worship.lottery.CutsceneFragment
import com.privovio.godofwealth.view.worship.lottery.blessingresult.BlessingResultFragment
import android.widget.Toast

class BackPressedAction(private val fragment: Fragment, private val actionType: Int) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Each branch casts fragment to the type that actionType implies, and a mismatch throws
        // ClassCastException.
        when (actionType) {
            TutorialFragment.FRAGMENT_TYPE_TUTORIAL -> {
                (fragment as TutorialFragment).viewModel.previousStep()
            }
            1 -> {
                (fragment as HasLoginSettingFragment).activity?.finish()
            }
            // Back is swallowed here, and only the is_blessing_hint toast appears.
            2->{
                Toast.makeText((fragment as CutsceneFragment).requireContext(), fragment.getString(R.string.is_blessing_hint), Toast.LENGTH_SHORT).show()
            }
            else -> {
                (fragment as BlessingResultFragment).activity?.finish()
            }
        }
    }
}
