package com.privovio.backend2.base.model.response.error

/**
 * Thrown when the backend answers with an error code (HTTP status or the body's error part).
 */
class ServerException(val code: Int, message: String?) : Exception(message)
