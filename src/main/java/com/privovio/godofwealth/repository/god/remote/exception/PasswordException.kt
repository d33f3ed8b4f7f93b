package com.privovio.godofwealth.repository.god.remote.exception

/**
 *
 *密碼輸入錯誤 exception
 */
class PasswordException : Exception()
