/*
 * Reads the share text whose id matches a number from a bundled JSON asset. The whole list is read
 * and parsed again on every call.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.seeksign.ShareText

class ReadShareTextByNumber(private val repository: ShareTextRepository, private val number: Int) {
    suspend operator fun invoke(): Result<ShareText> {
        return kotlin.runCatching {
            val inputStream = repository.assetManager.open("poem_sign/share_text.json")
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val shareTexts = repository.gson.fromJson<List<ShareText>>(
                jsonString,
                ShareTextListType().type
            )
            shareTexts.firstOrNull {
                // Ids are compared as integers, so "05" matches 5. Null or non-numeric ids are
                // skipped, and the first match wins.
                it.id?.toIntOrNull() == number
            } ?: throw IllegalArgumentException("請確認資料正確性")
        }
    }
}
