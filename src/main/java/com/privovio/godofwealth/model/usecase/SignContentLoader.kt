/*
 * Looks up a sign's explanation by its number in the bundled poem_sign/explain.json asset, and
 * returns an empty SignContent when no entry matches.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.model.data.seeksign.SignContent
import com.google.gson.reflect.TypeToken

fun AppDependencies.fetchSignContent(number: Int): SignContent {

    val json = assets.open("poem_sign/explain.json")
        .bufferedReader()
        .use { reader ->
            reader.readText()
        }
    val type = object : TypeToken<List<SignContent>>() {}.type
    val result: List<SignContent> = gson.fromJson(json, type)
    // Each call reads and parses the whole asset. Numbers are matched as strings, so 7 matches "7"
    // but not "07".
    return result.find { it.number == number.toString() } ?: SignContent()
}
