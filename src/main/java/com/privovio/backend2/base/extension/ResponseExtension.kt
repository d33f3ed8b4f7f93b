package com.privovio.backend2.base.extension

import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.response.error.CMoneyError
import com.privovio.backend2.base.model.response.error.ISuccess
import com.privovio.backend2.base.model.response.error.ServerException
import com.google.gson.Gson
import retrofit2.Response

/** "Bearer " + the token, as the Authorization header wants it. */
fun String.createAuthorizationBearer(): String = "Bearer $this"

fun AccessToken.createAuthorizationBearer(): String = originContent.createAuthorizationBearer()

/**
 * Throws when the HTTP status is not 2xx; the error body, when it holds a [CMoneyError], gives
 * the code and message.
 */
fun <T> Response<T>.checkIsSuccessful(gson: Gson? = null): Response<T> {
    if (!isSuccessful) {
        val error = runCatching {
            gson?.fromJson(errorBody()?.string(), CMoneyError::class.java)?.error
        }.getOrNull()
        throw ServerException(error?.code ?: code(), error?.message ?: message())
    }
    return this
}

/** The body, or an exception when the response has none. */
fun <T> Response<T>.requireBody(): T = body() ?: throw ServerException(code(), "Response body is null")

/** Throws when the body carries an error part. */
fun <T : CMoneyError> T.checkIWithError(): T {
    val error = error
    if (error != null) throw ServerException(error.code ?: -1, error.message)
    return this
}

/** Throws when the body says the call did not succeed. */
fun <T : ISuccess> T.checkISuccess(): T {
    if (!isResponseSuccess()) throw ServerException(errorCode, errorMessage)
    return this
}

/** For calls answered by 204 No Content: only a failed status or an error body throws. */
fun <T> Response<T>.handleNoContent(gson: Gson) {
    checkIsSuccessful(gson)
    if (code() != 204) {
        val body = body()
        if (body is CMoneyError) body.checkIWithError()
    }
}

/** Status check, body required (unless [bodiless]: the caller expects none), error part checked. */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.checkResponseBody(gson: Gson, bodiless: Boolean = false): T {
    val body = checkIsSuccessful(gson).let { if (bodiless) it.body() as T else it.requireBody() }
    if (body is CMoneyError) body.checkIWithError()
    return body
}

/** Status and error part checked; the body, if any, is not needed. */
fun <T> Response<T>.requireSuccess(gson: Gson) = handleNoContent(gson)

fun <T> Response<T>.requireResponseBody(gson: Gson): T = checkResponseBody(gson)

fun <T> Response<T>.requireBody(gson: Gson): T = checkResponseBody(gson)

fun <T> Response<T>.parseResponse(gson: Gson): T = checkResponseBody(gson)

fun <T> Response<T>.checkResponse(gson: Gson) = handleNoContent(gson)

/**
 * The same checks for callers that pass the response as an argument.
 */
object ResponseParser {
    fun <T> checkResponse(response: Response<T>, gson: Gson) = response.handleNoContent(gson)

    /** A caller typing the reply as Void expects no body. */
    inline fun <reified T> checkResponseBody(response: Response<T>, gson: Gson): T = response.checkResponseBody(gson, T::class == Void::class)

    fun <T> parse(response: Response<T>, gson: Gson): T = response.checkResponseBody(gson)

    fun <T> mapToObject(response: Response<T>, gson: Gson): T = response.checkResponseBody(gson)
}
