package com.privovio.loginlibrary.util

import kotlin.jvm.internal.k_2

/**
 * MemberProfileStore sets this cellphone and marks it bound in both the cache and the prefs.
 */
data class BindCellphone(val cellphone: String) : k_2()
