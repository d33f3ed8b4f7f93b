package com.privovio.loginlibrary.util

/**
 * The commands MemberProfileStore.handle takes.
 */
sealed class ProfileCommand
