/*
 * Opens the daily fragment through FortuneFragment.openDailyFragment only when isSetting is true;
 * false does nothing.
 */
package com.privovio.godofwealth.view.fortune

class SettingPromptHandler(private val fragment: FortuneFragment) : (Boolean) -> Unit {
    override fun invoke(isSetting: Boolean) {
        if (isSetting) {
            FortuneFragment.openDailyFragment(fragment)
        }
    }
}
