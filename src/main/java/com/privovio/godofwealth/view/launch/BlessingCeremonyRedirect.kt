/*
 * Decides where the launch screen goes next. A blessing ceremony step stored in preferences that
 * maps to anything but IDLE opens BlessingCeremonyActivity; otherwise control passes to
 * resolveLaunchTarget.
 */
package com.privovio.godofwealth.view.launch

import android.content.Intent
import app.prefs2.PrefsHolder
import com.privovio.godofwealth.view.blessingceremony.BlessingCeremonyActivity
import com.privovio.godofwealth.view.blessingceremony.BlessingStep
import com.privovio.godofwealth.view.blessingceremony.BlessingStepKind
import org.koin.android.ext.android.get

/**
 * 判斷是否要把 LaunchActivity 直接 redirect 到神豪祝福儀式。
 *
 * **條件**：
 *  SharedPreference 中 `current_step_in_blessing_ceremony`（預設為 1）對應的步驟不是 [BlessingStepKind.IDLE]，
 *  否則照常導向頁面。
 */
internal suspend fun LaunchActivity.blessingCeremonyRedirect() {
    val shouldRedirect = BlessingStep.toBlessingStep(
        get<PrefsHolder>().prefs.getInt("current_step_in_blessing_ceremony", 1)
    ) != BlessingStepKind.IDLE

    if (shouldRedirect) {
        // Because the activity is started for a result, its outcome comes back to this activity's
        // onActivityResult under request code 888.
        startActivityForResult(
            Intent(this, BlessingCeremonyActivity::class.java),
            888,
        )
    } else {
        resolveLaunchTarget()
    }
}
