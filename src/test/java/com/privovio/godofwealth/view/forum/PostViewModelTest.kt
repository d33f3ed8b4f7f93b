/*
 * Checks PostViewModel twice: once against the local BackendServer and once with no backend at
 * all. The first test starts the server, trades a guest device string for a bearer token, and
 * builds GodRemoteUseCase from a Retrofit API and an Apollo client on that server. It writes a
 * post through the use case, then polls the main looper until loadPosts fills posts. The second
 * test seeds the three post lists by hand and checks removePost. The top-level
 * unconnectedUseCaseAndSession builds the same use case and a guest session on an address where
 * nothing here starts a server.
 */
package com.privovio.godofwealth.view.forum

import android.app.Application
import android.content.Context
import android.os.Looper
import api.GodApiService
import app.article.ArticleDeleteEvent
import app.article.ArticleInfo
import app.login.session.LoginSession
import app.login.session.SessionPreferences
import app.prefs2.SeekExplainStore
import backendserver.BackendServer
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.privovio.godofwealth.model.usecase.GodRemoteUseCase
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfig.JsonConverter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The forum tab's latest list: a post written to the board through the forum use case comes back
 * through PostViewModel.loadPosts from the local server, marked as the viewer's own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostViewModelTest {

    /**
     * Stops the server, then resets it. The first test also resets before it starts the server, so
     * the reset runs on both sides of each connected run.
     */
    @After
    fun stopServer() {
        BackendServer.stop()
        BackendServer.reset()
    }

    @Test
    fun aPostWrittenToTheBoardIsListedAsTheViewersOwn() {
        BackendServer.reset()
        // Every URL below is the returned base plus a path, such as identity/token, v3/ or
        // social/graphql.
        val base = BackendServer.start(0)
        val plain = OkHttpClient()
        // A plain client with no Authorization header is used here, since no token exists yet. The
        // form asks for a token-exchange, and access_token is read from the JSON reply.
        val tokenJson = plain.newCall(Request.Builder().url(base + "identity/token")
            .post(FormBody.Builder().add("grant_type", "token-exchange").add("token", "guest-device-1").build())
            .build()).execute().body!!.string()
        val token = JsonParser.parseString(tokenJson).asJsonObject.get("access_token").asString
        // Every request made through this client carries the bearer token. Only Apollo gets this
        // client; the Retrofit API below sets no client of its own.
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
        // runBlocking waits for the write, and getOrThrow turns a failed Result into a failing
        // test, so the list below is only loaded once the post is stored.
        runBlocking { useCase.fetchNotice("願財神保佑今年順利").getOrThrow() }

        val session = LoginSession(null, null, null, SessionPreferences(app.getSharedPreferences("jwt_user_sp", Context.MODE_PRIVATE)))
        val viewModel = PostViewModel(session, useCase, JsonConverter(FirebaseRemoteConfig.getInstance(), Gson()))
        // The load finishes asynchronously, so the loop below drives it to completion.
        viewModel.loadPosts(true)
        // Polls for up to 15 s. Each pass idles the main looper so queued LiveData updates run,
        // then sleeps 20 ms. If the deadline passes with nothing loaded, value!! or single() fails
        // the test below.
        val deadline = System.currentTimeMillis() + 15_000
        while (viewModel.posts.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // single() also fails if the load returned more or fewer than the one post written above.
        val post = viewModel.posts.value!!.single()
        assertEquals("願財神保佑今年順利", post.content)
        assertTrue(post.isMyArticle)
        assertEquals(ArticleDeleteEvent.INSTANCE, viewModel.uiState.value)
        assertTrue(viewModel.lastPostId.isNotEmpty())
    }

    @Test
    fun deletingAPostKeepsTheOnlyOtherPostListed() {
        // No server is started: this test only checks how the view model edits lists it already
        // holds.
        val (useCase, session) = unconnectedUseCaseAndSession()
        val viewModel = PostViewModel(session, useCase, JsonConverter(FirebaseRemoteConfig.getInstance(), Gson()))
        val other = ArticleInfo("post-2", "願財神保佑", "", "M", 0, false, 0L, 0, false, "")
        // All three lists are seeded directly, so removePost is checked on each of them.
        viewModel.mutablePosts.value = listOf(other)
        viewModel.mutableHotPosts.value = listOf(other)
        viewModel.mutableFollowPosts.value = listOf(other)

        // Example: every list holds [post-2] and the id removed is post-1, so each list must still
        // equal [post-2] afterwards.
        viewModel.removePost("post-1")

        assertEquals(listOf(other), viewModel.posts.value)
        assertEquals(listOf(other), viewModel.hotPosts.value)
        assertEquals(listOf(other), viewModel.followPosts.value)
    }
}

/** A guest session and a use case whose calls reach no backend: for view-model rules that run without one. */
internal fun unconnectedUseCaseAndSession(): Pair<GodRemoteUseCase, LoginSession> {
    // Uses the same shared-preferences names as the connected test, local_sp and jwt_user_sp, so
    // both build the use case and session the same way.
    val app = RuntimeEnvironment.getApplication()
    val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").addConverterFactory(GsonConverterFactory.create())
        .build().create(GodApiService::class.java)
    val useCase = GodRemoteUseCase(SeekExplainStore(app.getSharedPreferences("local_sp", Context.MODE_PRIVATE)),
        GodRemoteDataSource(app.assets, api, Gson(), ApolloClient.Builder().serverUrl("http://127.0.0.1/").build()))
    return useCase to LoginSession(null, null, null, SessionPreferences(app.getSharedPreferences("jwt_user_sp", Context.MODE_PRIVATE)))
}
