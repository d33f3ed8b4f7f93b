package com.privovio.godofwealth.view.worship.incensestick

import android.content.Intent
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.data.Page

class OpenLightPageAction(
    private val dialog: FeverDialogFragment,
    private val activity: IncenseStickActivity
) : () -> Unit {
    override fun invoke() {
        androidx.datastore.preferences.protobuf.a_2.s(15)
        val intent = MainActivity.createMainIntentWithFinish(
            context = dialog.requireContext(), openPage = Page.Light
        )
        // Assigning replaces any flags set by the factory; only SINGLE_TOP remains, reusing a
        // MainActivity already on top.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        activity.finish()
    }
}
