package com.privovio.godofwealth.view.worship.seeksign.explain

import com.privovio.godofwealth.model.usecase.SignContentLoader
import fortune.OverallFortune
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExplainViewModel.loadSignContent() {
    // The image path is set before the IO load so the image can show first; for example, index 12
    // gives .../12.webp.
    mutableContent.value =
        "file:///android_asset/poem_sign/classical_chinese_image/${index}.webp"

    withContext(Dispatchers.IO) {
        SignContentLoader(useCase, index).invoke()
    }.let {
        // Loader fields are renamed here, for example career to job and peopleRelationship to
        // people.
        mutableIntro.value = OverallFortune(
            totalScore = it.overallFortuneScore,
            totalText = it.overallFortune,
            wealthScore = it.wealthScore,
            wealthText = it.wealth,
            jobScore = it.careerScore,
            jobText = it.career,
            loveScore = it.loveScore,
            loveText = it.love,
            peopleScore = it.peopleRelationshipScore,
            peopleText = it.peopleRelationship,
            healthScore = it.healthScore,
            healthText = it.health,
            studyScore = it.studyScore,
            studyText = it.study
        )
        // All text fields are assigned only after the load returns, on the caller's context.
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
