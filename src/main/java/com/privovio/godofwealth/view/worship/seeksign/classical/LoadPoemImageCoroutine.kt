/*
 * Fetches the current poem sign and publishes a PoemImage for it, whose URL points at the bundled
 * webp asset named by the sign's number.
 */
package com.privovio.godofwealth.view.worship.seeksign.classical

import poemdata.PoemImage

internal suspend fun ClassicalSeekSignViewModel.loadPoemImage() {
    val poem = shareUseCase.fetchPoemSigns()
    val number = poem.number
    val imageUrl = "file:///android_asset/poem_sign/classical_chinese_image/$number.webp"
    mutableDescription.value = PoemImage(number, imageUrl)
}
