/*
 * GodRemoteUseCase is built on a GodRemoteDataSource whose Apollo client goes through a local
 * interceptor. The interceptor parses every request body into sent and returns answer as the
 * response. Each test sets answer, calls useCase() and one method, then checks the single
 * operation sent and the parsed result.
 */
package com.privovio.godofwealth.model.usecase

import android.app.Application
import android.content.Context
import api.GodApiService
import app.prefs2.SeekExplainStore
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The forum use case's GraphQL calls: the operation and variables each one sends, and how the
 * answer is read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GodRemoteUseCaseTest {

    /**
     * Requests are recorded in order; tests call single() on this list to assert that exactly one
     * request went out.
     */
    private val sent = mutableListOf<JsonObject>()
    /**
     * Read by the interceptor when the request runs, so it must be set before the call.
     */
    private var answer = ""

    private fun useCase(): GodRemoteUseCase {
        // No chain.proceed: every request is answered locally with answer and status 200.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent.add(JsonParser.parseString(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()).asJsonObject)
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:8765/v3/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(GodApiService::class.java)
        // Only the Apollo client gets the intercepting client.
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:8765/graphql").okHttpClient(client).build()
        val prefs = SeekExplainStore(app.getSharedPreferences("local_sp", Context.MODE_PRIVATE))
        return GodRemoteUseCase(prefs, GodRemoteDataSource(app.assets, api, Gson(), apollo))
    }

    @Test
    fun likingAPostSendsItsIdAndReadsTheAnswer() = runBlocking {
        answer = """{"data":{"like_post":true}}"""
        // fetchHistory is passed only the post id, yet it sends the LikePost operation, as checked
        // below.
        val result = useCase().fetchHistory("post-7")
        assertEquals(true, result.getOrThrow().likePost)
        val request = sent.single()
        assertEquals("LikePost", request.get("operationName").asString)
        val variables = request.getAsJsonObject("variables")
        assertEquals("post-7", variables.get("post_id").asString)
        // is_like is sent as true although the caller passes no flag.
        assertTrue(variables.get("is_like").asBoolean)
    }

    @Test
    fun postingSendsTheTextToTheBoardWithoutAnId() = runBlocking {
        // created_at is a number, as the answer's schema expects.
        answer = """{"data":{"create_or_update_post":{"content":"hello","created_at":1700000000000,"id":"p1"}}}"""
        val result = useCase().fetchNotice("hello")
        assertEquals("p1", result.getOrThrow().createOrUpdatePost.id)
        val post = sent.single().getAsJsonObject("variables").getAsJsonObject("post")
        assertEquals("hello", post.get("content").asString)
        // board_id is a fixed value the use case fills in; the caller supplies only the text.
        assertEquals("609a18246e1b7ec20540014b", post.get("board_id").asString)
        assertFalse(post.get("anonymous").asBoolean)
        // has() also counts a member set to JSON null, so this fails if id is present even with a
        // null value.
        assertFalse(post.has("id"))
    }
}
