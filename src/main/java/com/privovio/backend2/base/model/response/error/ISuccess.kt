package com.privovio.backend2.base.model.response.error

/**
 * A response body that says itself whether the call succeeded.
 */
interface ISuccess {
    val errorCode: Int
    val errorMessage: String
    fun isResponseSuccess(): Boolean
}
