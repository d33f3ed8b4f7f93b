/*
 * Shows the incense-stick FirstUseDialog when invoked with true and does nothing for false. The
 * dialog is looked up by its tag so that a copy already on screen is not shown a second time.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick

import android.os.Bundle
import com.privovio.godofwealth.view.FirstUseDialog

class ShowFirstUseDialog(private val activity: BCIncenseStickActivity) : Function1<Boolean, Unit> {
    override fun invoke(isFirst: Boolean) {
        if (isFirst) {
            activity.run {
                val fragmentManager = supportFragmentManager
                val existing = fragmentManager.findFragmentByTag("FirstUseDialog")
                // A dialog that is already on screen is left as it is
                if (existing is FirstUseDialog && existing.dialog?.isShowing == true && !existing.isRemoving) {
                    return
                }
                val bundle = Bundle()
                bundle.putParcelable("type", FirstUseDialog.Type.IncenseStick)
                val dialog = FirstUseDialog::class.java.newInstance()
                dialog.arguments = bundle
                // showNow commits at once, so a call that follows straight after finds this dialog
                // by its tag.
                dialog.showNow(fragmentManager, "FirstUseDialog")
            }
        }
    }
}
