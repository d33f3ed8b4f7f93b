/*
 * Bundles the remote API, Gson, assets and preferences that the seek-sign steps read. Each step
 * runs on the IO dispatcher with this repository passed in.
 */
package com.privovio.godofwealth.model.usecase

import android.content.res.AssetManager
import app.prefs2.SeekExplainStore
import com.google.gson.Gson
import api.ApiClientProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareTextRepository(
    val remoteApi: ApiClientProvider,
    val gson: Gson,
    val assetManager: AssetManager,
    val preferences: SeekExplainStore
) {
    suspend fun fetchPoemSigns() = withContext(Dispatchers.IO) {
        LoadLastSeekSignResultCoroutine(this@ShareTextRepository).invoke()
    }

    suspend fun fetchDefaultSign() = withContext(Dispatchers.IO) {
        FetchSeekSignCoroutine(this@ShareTextRepository).invoke()
    }

    suspend fun getShareTextByNumber(number: Int) = withContext(Dispatchers.IO) {
        ReadShareTextByNumber(this@ShareTextRepository, number).invoke()
    }

    /**
     * Inclusive score bands: 80 falls in MID_SCORE_RANGE and 81 in HIGH_SCORE_RANGE, and both
     * bands sit inside FULL_SCORE_RANGE.
     */
    companion object {
        val FULL_SCORE_RANGE = 1..100
        val MID_SCORE_RANGE = 61..80
        val HIGH_SCORE_RANGE = 81..100
    }
}
