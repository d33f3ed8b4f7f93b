/*
 * Reads the JSON stored under seek_sign_last_result and parses it with Gson; when nothing is
 * stored, SeekSignResult.EMPTY is returned.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.seeksign.SeekSignResult

/**
 * 載入最後一次抽籤結果
 */
class LoadLastSeekSignResultCoroutine(private val repository: ShareTextRepository) {

    suspend operator fun invoke(): SeekSignResult {
        val json = repository.preferences.prefs.getString("seek_sign_last_result", "")!!
        return if (json.isEmpty()) SeekSignResult.EMPTY else repository.gson.fromJson(json, SeekSignResult::class.java)
    }

}
