/*
 * Profile command carrying a cellphone number to store as bound.
 */
package com.privovio.loginlibrary.util


data class BindCellphone(val cellphone: String) : ProfileCommand()
