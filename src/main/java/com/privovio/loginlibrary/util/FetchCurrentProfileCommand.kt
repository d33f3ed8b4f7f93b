package com.privovio.loginlibrary.util

import kotlin.jvm.internal.k_2

/**
 * 重新從 api 獲取 profile
 */

object FetchCurrentProfileCommand : k_2()
