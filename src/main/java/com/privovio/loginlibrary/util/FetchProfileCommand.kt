package com.privovio.loginlibrary.util


/**
 * 重新從 api 獲取 profile
 * 獲取後要存到 sharePreference 裡
 */

object FetchProfileCommand : ProfileCommand()
