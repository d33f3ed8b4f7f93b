package com.privovio.godofwealth.repository.god.remote.exception

/**
 *
 *驗證碼輸入錯誤 exception
 */
class VerifyCodeException : Exception()
