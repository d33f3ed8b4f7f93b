package com.privovio.godofwealth.view.forum.singlearticle

import android.app.Application
import android.content.Context
import android.os.Looper
import api.GodApiService
import app.article.ArticleDeleteEvent
import app.article.SingleArticleInfoResult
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
 * The single-article page: the post and its comments, read back from the local server through
 * SingleArticleViewModel.loadArticle and fetchComments.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingleArticleViewModelTest {

    @After
    fun stopServer() = BackendServer.stop()

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun thePostAndItsCommentsAreShownWithTheCommentCursorKept() {
        val base = BackendServer.start(0)
        val tokenJson = OkHttpClient().newCall(Request.Builder().url(base + "identity/token")
            .post(FormBody.Builder().add("grant_type", "token-exchange").add("token", "guest-device-2").build())
            .build()).execute().body!!.string()
        val token = JsonParser.parseString(tokenJson).asJsonObject.get("access_token").asString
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
        val postId = runBlocking {
            val id = useCase.fetchNotice("求財得財").getOrThrow().createOrUpdatePost!!.id
            useCase.fetchByPair(id, "同沾喜氣").getOrThrow()
            id
        }

        val session = LoginSession(null, null, null, SessionPreferences(app.getSharedPreferences("jwt_user_sp", Context.MODE_PRIVATE)))
        val viewModel = SingleArticleViewModel(session, useCase, JsonConverter(FirebaseRemoteConfig.getInstance(), Gson()))
        viewModel.loadArticle(postId)
        waitFor { viewModel.action.value != null }
        assertEquals(SingleArticleInfoResult(true), viewModel.action.value)
        assertEquals("求財得財", viewModel.comments.value!!.content)
        assertEquals(1, viewModel.comments.value!!.comment)

        viewModel.fetchComments(postId)
        waitFor { !viewModel.event.value.isNullOrEmpty() }
        assertEquals("同沾喜氣", viewModel.event.value!!.single().content)
        assertEquals(ArticleDeleteEvent.INSTANCE, viewModel.pipeline.value)
        assertTrue(viewModel.inputText.isNotEmpty())
    }
}
