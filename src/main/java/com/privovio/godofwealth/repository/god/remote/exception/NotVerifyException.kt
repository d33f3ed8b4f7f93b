package com.privovio.godofwealth.repository.god.remote.exception

/**
 *
 * 沒驗證過的 exception
 */
class NotVerifyException : Exception()
