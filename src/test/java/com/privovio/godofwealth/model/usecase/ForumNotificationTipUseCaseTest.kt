/*
 * ForumNotificationTipUseCase is built on a GodRemoteDataSource whose Apollo client goes through
 * an OkHttp interceptor and never reaches a network. The interceptor records the GraphQL variables
 * it is sent and answers with a fixed get_messages page holding one like message and one comment
 * message. The test then reads the edges back as NodeEdge and checks the request's paging
 * variables and the fields of each node.
 */
package com.privovio.godofwealth.model.usecase

import android.app.Application
import android.content.Context
import api.GodApiService
import app.prefs2.SeekExplainStore
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.privovio.godofwealth.NodeEdge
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
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import type.PurchaseProductType

/**
 * The forum messages behind the notification tip: a page of 100 is asked for, and each message
 * fills only the fragment its __typename names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForumNotificationTipUseCaseTest {

    @Test
    fun likeAndCommentMessagesFillTheirOwnFragments() = runBlocking {
        // Holds the variables object of the request, as JSON text.
        var variables = ""
        // The interceptor never calls chain.proceed; it builds the 200 response itself from the
        // request.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            variables = JsonParser.parseString(Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8())
                .asJsonObject.getAsJsonObject("variables").toString()
            // The answer lists m2 before m1, and the edges keep that order, so edges[0] is the
            // like and edges[1] the comment.
            val answer = """{"data":{"get_messages":{"totalCount":2,"edges":[
                {"cursor":"m2","node":{"__typename":"LikeMessageType","id":"m2","type":"LIKE",
                  "from":{"id":"7","nickname":"Ann","profile_pic":""},"post":{"id":"p1"},"createtime":2000}},
                {"cursor":"m1","node":{"__typename":"CommentMessageType","id":"m1","type":"COMMENT",
                  "comment":{"post_id":"p1","message":"hi","from":{"id":"8","nickname":"Bo","profile_pic":""}},"createtime":1000}}]}}}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val app = RuntimeEnvironment.getApplication()
        // Only the Apollo client gets the intercepting OkHttp client; this Retrofit service is
        // just a constructor argument.
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:8765/v3/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(GodApiService::class.java)
        val apollo = ApolloClient.Builder().serverUrl("http://127.0.0.1:8765/graphql").okHttpClient(client).build()
        val useCase = ForumNotificationTipUseCase(
            SeekExplainStore(app.getSharedPreferences("local_sp", Context.MODE_PRIVATE)),
            GodRemoteDataSource(app.assets, api, Gson(), apollo)
        )

        // An empty cursor is sent as after:"". Each edge is cast to NodeEdge to reach its node.
        val edges = useCase.fetchMessages(cursor = "").getOrThrow().getMessages.edges.map { it as NodeEdge }

        // The whole variables object is compared as text, so both key order and values must match.
        assertEquals("""{"first":100,"after":""}""", variables)
        val like = edges[0].node
        assertEquals(PurchaseProductType.LIKE, like.type)
        assertEquals("Ann", like.onLikeMessageType.from.nickname)
        // createtime 2000 in the JSON is read as the Long 2000.
        assertEquals(2000L, like.onLikeMessageType.createTime)
        // The like node leaves the comment fragment null because its __typename is
        // LikeMessageType.
        assertNull(like.onCommentMessageType)
        val comment = edges[1].node
        assertEquals("hi", comment.onCommentMessageType.comment.message)
        assertNull(comment.onLikeMessageType)
    }
}
