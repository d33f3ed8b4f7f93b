package com.privovio.godofwealth.repository.god.remote.exception

/**
 *
 * 黑名單 exception
 */
class InBlackListException : Exception()
