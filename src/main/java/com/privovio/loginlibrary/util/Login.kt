package com.privovio.loginlibrary.util

import kotlin.jvm.internal.k_2

/**
 * MemberProfileStore passes memberPk to updateStatus and saves the returned profile to the prefs.
 */
data class Login(val memberPk: Int) : k_2()
