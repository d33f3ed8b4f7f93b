/*
 * Fetches the daily fortune, the daily sentence and lamp data from remote sources, running each
 * call on Dispatchers.IO. The fortune call reshapes the remote payload into GetFortuneResponseBody
 * through Gson. The sentence call delegates to FetchFortuneDailySentenceSuspend, and the lamp call
 * treats the api provider as a GodRemoteDataSource.
 */
package com.privovio.godofwealth.model.repository

import api.ApiClientProvider
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.respository.god.remote.fetchFortuneSuspend
import com.privovio.godofwealth.respository.god.remote.FetchFortuneDailySentenceSuspend
import com.privovio.godofwealth.repository.god.remote.api.fortune.GetFortuneResponseBody
import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Failures come back inside Result, except a failed cast in fetchCalneNor, which escapes.
 */
class SessionRepository(
    private val api: ApiClientProvider,
    private val remoteSource: GodRemoteDataSource,
    private val gson: Gson
    ) {
    /**
     * 取得每日運勢
     */
    suspend fun fetchDailyFortune(starName: String): Result<GetFortuneResponseBody> =
        withContext(Dispatchers.IO) {
            val remoteResult = remoteSource.fetchFortuneSuspend(starName)
            // mapCatching passes a failed remote Result through unchanged and turns any exception
            // from the Gson round trip into a failure.
            remoteResult.mapCatching { result ->
                Timber.d("getDailyFortune from API")
                // Serializing and re-parsing converts the source's result type into
                // GetFortuneResponseBody, and Gson drops fields that class lacks.
                val jsonFortune = gson.toJson(result)
                gson.fromJson(jsonFortune, GetFortuneResponseBody::class.java)
            }
        }

    /** 取得每日語錄 (fortune/daily_sentence.json) */
    suspend fun fetchDailySentence() =
        withContext(Dispatchers.IO) { FetchFortuneDailySentenceSuspend(remoteSource)() }

    suspend fun fetchCalneNor(): Result<GetCalneNorResponseBody.Data.Me.CalneNor> =
        withContext(Dispatchers.IO) {
            // Throws ClassCastException to the caller, not a failed Result, when api is not a
            // GodRemoteDataSource.
            val apiClient = api as GodRemoteDataSource
            apiClient.fetchLatest()
        }
}
