package com.privovio.godofwealth.view.setting.root

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The page SettingRootActivity shows: the login page or the settings of a logged-in member.
 */
@Parcelize
sealed class Page : Parcelable {
    object Login : Page()

    object Setting : Page()
}
