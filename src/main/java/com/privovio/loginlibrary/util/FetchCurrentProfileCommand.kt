package com.privovio.loginlibrary.util


/**
 * 重新從 api 獲取 profile
 */

object FetchCurrentProfileCommand : ProfileCommand()
