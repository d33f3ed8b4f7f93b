package com.privovio.backend2.base.model.response.error

/**
 * A response body that carries a [CMoneyError] part besides the data of type [T].
 */
interface IWithError<T> {
    fun toRealResponse(): T
}
