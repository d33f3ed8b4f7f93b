package com.privovio.godofwealth.view.worship

import androidx.datastore.preferences.protobuf.a_2
import app.navigation.ActivityLauncher
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockActivity

class OpenDivinationBlockHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            // a_2.s(8) runs before the launch, even if requireActivity then throws.
            a_2.s(8)
            ActivityLauncher.start(requireActivity(), DivinationBlockActivity::class.java, emptyArray())
        }
    }
}
