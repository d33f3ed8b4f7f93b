package com.privovio.godofwealth.view.worship

import androidx.datastore.preferences.protobuf.a_2
import app.navigation.ActivityLauncher
import com.privovio.godofwealth.view.worship.seeksign.SeekSignActivity

class OpenSeekSignHandler(private val worshipFragment: WorshipFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        with(worshipFragment) {
            // a_2.s(21) runs before the launch; requireActivity throws if the fragment is
            // detached.
            a_2.s(21)
            ActivityLauncher.start(requireActivity(), SeekSignActivity::class.java, emptyArray())
        }
    }
}
