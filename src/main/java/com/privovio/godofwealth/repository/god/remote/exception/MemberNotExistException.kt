package com.privovio.godofwealth.repository.god.remote.exception

/**
 *
 * 會員不存在 exception
 */
class MemberNotExistException : Exception()
