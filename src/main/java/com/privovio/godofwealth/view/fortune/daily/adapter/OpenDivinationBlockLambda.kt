/*
 * Opens the light-up screen from the share-unlock dialog, passing a LightUpBundle tagged with
 * LogPage.DivinationBlock that MainIntents builds into an intent.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.view.fortune.ShareUnlockDialog
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.LightUpBundle

class OpenDivinationBlockLambda(
    private val dialog: ShareUnlockDialog
) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the dialog is not attached, so this must run while the dialog
        // is shown.
        val context = dialog.requireContext()
        val bundle = LightUpBundle(false, LogPage.DivinationBlock)
        val intent = MainIntents.createLightUpIntent(context, bundle)
        dialog.startActivity(intent)
    }
}
