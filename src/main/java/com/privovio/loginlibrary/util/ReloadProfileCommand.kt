package com.privovio.loginlibrary.util

import kotlin.jvm.internal.k_2

/**
 * 從 sharePreference 中獲取
 */

object ReloadProfileCommand : k_2()
