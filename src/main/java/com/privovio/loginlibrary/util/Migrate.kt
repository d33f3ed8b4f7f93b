package com.privovio.loginlibrary.util

import app.auth.MemberProfileData

/**
 * MemberProfileStore writes data straight to the prefs and leaves the cache unchanged.
 */
data class Migrate(val data: MemberProfileData) : ProfileCommand()
