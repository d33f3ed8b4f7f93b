package com.privovio.godofwealth.repository.god.remote.exception

/**
 *
 * Exception 為空
 */
class EmptyBodyException : Exception()
