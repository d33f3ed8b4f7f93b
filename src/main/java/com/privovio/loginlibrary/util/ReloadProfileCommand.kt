package com.privovio.loginlibrary.util


/**
 * 從 sharePreference 中獲取
 */

object ReloadProfileCommand : ProfileCommand()
