/*
 * Builds GodRemoteDataSource on a Retrofit GodApiService whose OkHttp client is an interceptor: it
 * records each Request and answers with the current code and body. Each test sets code and body,
 * then builds one call object (LoginSuspend, WishForFriendLambda, FetchLunarDataSuspend or
 * FetchFortunePoemNumberSuspend) with the data source and arguments, invokes it and reads the
 * returned Result. Failures are checked through exceptionOrNull rather than a thrown exception.
 */
package com.privovio.godofwealth.respository.god.remote

import org.robolectric.RuntimeEnvironment
import android.app.Application
import api.GodApiService
import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.privovio.godofwealth.repository.god.remote.exception.EmptyBodyException
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The god backend calls: the request each call sends (path, JSON field names) and how a status
 * code becomes a success, TodoException (400), HttpException (other) or EmptyBodyException.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GodRemoteDataSourceTest {

    /**
     * Every request sent, in order; the tests take single() to check that exactly one went out.
     */
    private val requests = mutableListOf<Request>()
    /**
     * Status and body of the next answer; the interceptor reads them when a request runs, so
     * changing them between calls changes only later answers.
     */
    private var code = 200
    private var body = ""

    /**
     * A new data source per call; all of them share requests, code and body through the
     * interceptor.
     */
    private fun dataSource(): GodRemoteDataSource {
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requests.add(chain.request())
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("m")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // Here Retrofit gets the intercepting client, so these calls never reach a network.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:8765/v3/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(GodApiService::class.java)
        val app = RuntimeEnvironment.getApplication()
        return GodRemoteDataSource(app.assets, api, Gson(), ApolloClient.Builder().serverUrl("http://127.0.0.1:8765/graphql").build())
    }

    /**
     * Writes the request body into a Buffer and parses it, to check the JSON field names the call
     * sends.
     */
    private fun sentJson(request: Request) =
        JsonParser.parseString(Buffer().also { request.body!!.writeTo(it) }.readUtf8()).asJsonObject

    @Test
    fun loginPostsDeviceAndTokenAndParsesTheBody() = runBlocking {
        // "{}" is the smallest body that parses, so the call can succeed.
        body = "{}"
        val result = LoginSuspend(dataSource(), "push-token")()
        assertTrue(result.isSuccess)
        val request = requests.single()
        assertEquals("POST", request.method)
        // The base URL's /v3/ plus Login gives the path /v3/Login.
        assertEquals("/v3/Login", request.url.encodedPath)
        val json = sentJson(request)
        // The device is sent as the string "2", not a number.
        assertEquals("2", json.get("device").asString)
        assertEquals("push-token", json.get("deviceToken").asString)
    }

    @Test
    fun wishForFriendSendsContentAndPublishFlag() = runBlocking {
        body = "{}"
        WishForFriendLambda(dataSource(), "wish text", true)()
        val json = sentJson(requests.single())
        assertEquals("wish text", json.get("content").asString)
        assertTrue(json.get("is_published").asBoolean)
    }

    @Test
    fun status400BecomesTodoExceptionAndOtherErrorsHttpException() = runBlocking {
        code = 400
        body = "{\"error\":1}"
        assertTrue(FetchLunarDataSuspend(dataSource(), 2024, 2, 10)().exceptionOrNull() is TodoException)
        code = 500
        // Status 500 with the same arguments gives an HttpException that keeps code 500.
        val failure = FetchLunarDataSuspend(dataSource(), 2024, 2, 10)().exceptionOrNull()
        assertTrue(failure is HttpException)
        assertEquals(500, (failure as HttpException).code())
    }

    @Test
    fun successWithoutBodyBecomesEmptyBodyException() = runBlocking {
        // 204 counts as success, but Retrofit reads no body for it, so the data source reports
        // EmptyBodyException.
        code = 204
        body = ""
        assertTrue(FetchFortunePoemNumberSuspend(dataSource())().exceptionOrNull() is EmptyBodyException)
    }
}
