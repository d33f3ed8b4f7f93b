/*
 * Fills the ExplainViewModel's observable fields for the sign at index. The image path is set
 * first. The sign content is then fetched on the IO dispatcher and split into an OverallFortune
 * summary plus the title, summary and six text sections. The caller suspends until every field is
 * set.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import com.privovio.godofwealth.model.usecase.fetchSignContent
import fortune.OverallFortune
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExplainViewModel.loadSignContent() {
    // This is set before the fetch, so it is already published even if the fetch throws. For
    // example, index 7 gives the path ending in 7.webp.
    mutableContent.value =
        "file:///android_asset/poem_sign/classical_chinese_image/${index}.webp"

    withContext(Dispatchers.IO) {
        useCase.fetchSignContent(index)
    }.let {
        // Loader fields go to OverallFortune in its constructor order.
        mutableIntro.value = OverallFortune(
            it.overallFortuneScore,
            it.overallFortune,
            it.wealthScore,
            it.wealth,
            it.careerScore,
            it.career,
            it.loveScore,
            it.love,
            it.peopleRelationshipScore,
            it.peopleRelationship,
            it.healthScore,
            it.health,
            it.studyScore,
            it.study
        )
        mutableTitle1.value = it.semantic
        mutableSummary.value = it.explain
        mutableSection1.value = it.story
        mutableSection2.value = it.storyMessage
        mutableSection3.value = it.explainSummary
        mutableSection4.value = it.focalPoint
        mutableSection5.value = it.change
        mutableSection6.value = it.remind
    }
}
