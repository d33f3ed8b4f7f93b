package com.privovio.loginlibrary.util

import app.auth.MemberProfileData
import kotlin.jvm.internal.k_2

/**
 * MemberProfileStore writes data straight to the prefs and leaves the cache unchanged.
 */
data class Migrate(val data: MemberProfileData) : k_2()
