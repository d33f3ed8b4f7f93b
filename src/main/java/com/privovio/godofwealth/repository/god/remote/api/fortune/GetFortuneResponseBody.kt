/*
 * Maps a fortune response by unwrapping showapi_res_body into today's and tomorrow's FortuneEntity
 * records.
 */
package com.privovio.godofwealth.repository.god.remote.api.fortune

import androidx.annotation.Keep
import com.privovio.godofwealth.model.persistence.FortuneEntity
import com.google.gson.annotations.SerializedName

@Keep
data class GetFortuneResponseBody(
    @SerializedName("showapi_res_body") val resBody: Body
) {
    @Keep
    data class Body(
        @SerializedName("day") val day: FortuneEntity,
        @SerializedName("tomorrow") val tomorrow: FortuneEntity
    )
}
