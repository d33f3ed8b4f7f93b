package com.privovio.godofwealth.repository.god.remote.exception

/**
 *
 * 會員已存在 exception
 */
class MemberHasExistException : Exception()
