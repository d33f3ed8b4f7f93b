/*
 * Drives SingleArticleViewModel against the local BackendServer and checks what each of its fields
 * holds after a load or a page of comments. The paging test gets a bearer token from the server's
 * identity endpoint. It builds a GodRemoteUseCase over Retrofit and Apollo clients aimed at the
 * same base URL, seeds a post and one reply through that use case, then loads the article and asks
 * for comments twice. The date test needs no server: it checks how formatPostTime renders a
 * creation time ten days back.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.article.SingleArticleInfoResult
import android.app.Application
import android.content.Context
import api.GodApiService
import app.article.ArticleDeleteEvent
import app.article.ArticleLikeEvent
import app.login.session.LoginSession
import app.login.session.SessionPreferences
import app.prefs2.SeekExplainStore
import backendserver.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.privovio.backend2.base.model.request.AccessToken
import com.privovio.backend2.base.model.request.IdentityToken
import com.privovio.backend2.base.model.setting.Setting
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.view.worship.WorshipScreens.until
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import remoteconfig.JsonConverter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.privovio.godofwealth.view.forum.unconnectedUseCaseAndSession
import java.time.LocalDate
import java.time.ZoneId

/**
 * The single-article page's comments, read back from the local server through
 * SingleArticleViewModel.fetchComments, page by page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleArticleViewModelTest {

    @After
    fun stopServer() {
        // This runs after both tests, including the date test that never starts the server; the
        // server is reset only after it is stopped.
        BackendServer.stop()
        BackendServer.reset()
    }

    @Test
    fun commentsArePagedByTheCursorOfTheLastEdge() {
        // start returns the base URL with its trailing slash, since every address below is made by
        // appending a path to it.
        val base = BackendServer.start(0)
        // A token-exchange grant for a guest device returns JSON whose access_token is carried by
        // the GraphQL client and by the session below.
        val tokenJson = OkHttpClient().newCall(Request.Builder().url(base + "identity/token")
            .post(FormBody.Builder().add("grant_type", "token-exchange").add("token", "guest-device-2").build())
            .build()).execute().body!!.string()
        val token = JsonParser.parseString(tokenJson).asJsonObject.get("access_token").asString
        // Only the Apollo client gets this interceptor, so only the social GraphQL calls send the
        // bearer header; the Retrofit service for the v3 routes is built without it.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }).build()
        val app = RuntimeEnvironment.getApplication()
        val api = Retrofit.Builder().baseUrl(base + "v3/").addConverterFactory(GsonConverterFactory.create())
            .build().create(GodApiService::class.java)
        val apollo = ApolloClient.Builder().serverUrl(base + "social/graphql").okHttpClient(client).build()
        val useCase = GodRemoteUseCase(
            SeekExplainStore(app.getSharedPreferences("local_sp", Context.MODE_PRIVATE)),
            GodRemoteDataSource(app.assets, api, Gson(), apollo)
        )
        // The post and its reply are made through the same use case the view model uses, before
        // the view model exists, so the first comment page already holds one reply; the !! fails
        // the test if no post comes back.
        val postId = runBlocking {
            val id = useCase.fetchNotice("求財得財").getOrThrow().createOrUpdatePost!!.id
            useCase.fetchByPair(id, "同沾喜氣").getOrThrow()
            id
        }

        // The session carries the same token that wrote the post and the reply, which the
        // isMyArticle assertion below relies on.
        val setting = object : Setting {
            override val accessToken = AccessToken(token)
            override val identityToken = IdentityToken(token)
        }
        val session = LoginSession(null, setting, null, SessionPreferences(app.getSharedPreferences("jwt_user_sp", Context.MODE_PRIVATE)))
        val viewModel = SingleArticleViewModel(session, useCase, JsonConverter(FirebaseRemoteConfig.getInstance(), Gson()))
        viewModel.loadArticle(postId)
        // loadArticle sets action, so a non-null action means the article is in; its content is
        // then read from comments.
        until("the article") { viewModel.action.value != null }
        assertEquals(SingleArticleInfoResult(true), viewModel.action.value)
        assertEquals("求財得財", viewModel.comments.value!!.content)
        viewModel.fetchComments(postId)
        // The first page arrives in event as a list; after it pipeline holds ArticleDeleteEvent
        // and inputText is no longer empty.
        until("the comments") { !viewModel.event.value.isNullOrEmpty() }
        val reply = viewModel.event.value!!.single()
        assertEquals("同沾喜氣", reply.content)
        assertTrue(reply.isMyArticle)
        assertEquals(ArticleDeleteEvent.INSTANCE, viewModel.pipeline.value)
        assertTrue(viewModel.inputText.isNotEmpty())

        // The next page after the cursor is empty: the list stays and the end is signalled.
        viewModel.fetchComments(postId)
        // The end shows as pipeline turning to ArticleLikeEvent, while event keeps its one reply
        // instead of being replaced by the empty page.
        until("the end") { viewModel.pipeline.value == ArticleLikeEvent.INSTANCE }
        assertEquals(1, viewModel.event.value!!.size)
    }

    @Test
    fun aPostTenDaysOldShowsTheDayItWasWritten() {
        val (useCase, session) = unconnectedUseCaseAndSession()
        val viewModel = SingleArticleViewModel(session, useCase, JsonConverter(FirebaseRemoteConfig.getInstance(), Gson()))
        // createdAt comes in epoch seconds, as the server sends it.
        val written = LocalDate.now().minusDays(10)
        // Noon local time keeps the instant twelve hours from either midnight, so reading the
        // seconds back in the same zone lands on the written day; LocalDate.toString gives
        // yyyy-MM-dd, the form the view model must produce.
        val createdAt = written.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()
        assertEquals(written.toString(), viewModel.formatPostTime(createdAt))
    }
}
