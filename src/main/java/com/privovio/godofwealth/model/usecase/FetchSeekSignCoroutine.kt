/*
 * Fetches a poem number from the remote data source and wraps it with the current time in a
 * SeekSignResult; a missing number turns the result into a failure. On success the result is saved
 * as Gson JSON under temp_seek_sign_last_result.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.seeksign.SeekSignResult
import com.privovio.godofwealth.respository.god.remote.FetchFortunePoemNumberSuspend
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import java.util.Calendar

/**
 * 擲籤
 */
class FetchSeekSignCoroutine(private val repository: ShareTextRepository) {

    suspend operator fun invoke() = FetchFortunePoemNumberSuspend(repository.remoteApi as GodRemoteDataSource)().mapCatching { body ->
        body.number?.let {
            SeekSignResult(number = it, time = Calendar.getInstance().timeInMillis)
        } ?: throw IllegalArgumentException("取得詩籤號碼失敗")
    }.onSuccess { result ->
        val type = SeekSignResultTypeToken().type
        val json: String = repository.gson.toJson(result, type)
        repository.preferences.prefs.edit().putString("temp_seek_sign_last_result", json).apply()
    }

}
