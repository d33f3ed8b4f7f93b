package com.privovio.godofwealth.view.worship.divinationblock

import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.view.billing.PromptDonateDialog
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.data.LightUpBundle

class OpenMainPageLambda(
    private val activity: DivinationBlockActivity,
    private val dialog: PromptDonateDialog
) : () -> Unit {
    override fun invoke() {
        // Opens the light-up page without its edit view, with DivinationBlock as the log page.
        val intent = MainActivity.createLightUpIntent(context = activity, bundle = LightUpBundle(isShowEditView = false, LogPage.DivinationBlock))
        // The launch goes through the dialog, not the activity.
        dialog.startActivity(intent)
    }
}
