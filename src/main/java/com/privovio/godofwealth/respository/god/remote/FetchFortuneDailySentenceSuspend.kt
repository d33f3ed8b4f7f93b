/*
 * Loads fortune/daily_sentence.json through the data source, trims it and parses it with Gson into
 * GetFortuneDailySentence; any read or parse error ends as a failed Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.repository.god.remote.api.fortune.GetFortuneDailySentence

class FetchFortuneDailySentenceSuspend(
    private val dataSource: GodRemoteDataSource2
) {
    suspend operator fun invoke() = kotlin.runCatching {
        val content = dataSource.readAssetFile("fortune/daily_sentence.json").trim()
        //數據轉換
        val data = dataSource.gson.fromJson(
            content,
            GetFortuneDailySentence::class.java
        )
        return@runCatching data
    }
}
