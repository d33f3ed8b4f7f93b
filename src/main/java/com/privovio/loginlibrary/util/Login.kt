/*
 * Profile command carrying a memberPk for MemberProfileStore's login branch.
 */
package com.privovio.loginlibrary.util


data class Login(val memberPk: Int) : ProfileCommand()
