package com.privovio.backend2.virtualtrading2.service.api.getcompetitionranking

import com.privovio.backend2.virtualtrading2.service.api.data.competition.CompetitionAccountRatio
import com.google.gson.annotations.SerializedName

/**
 * 查看比賽排行榜
 *
 * @property content 內容
 */
data class GetCompetitionRankingResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    /**
     * @property competitionRankingList 比賽排行清單
     */
    data class Data(
        @SerializedName("competitionStatusOfAccounts")
        val competitionRankingList: List<CompetitionAccountRatio>?
    )
}
