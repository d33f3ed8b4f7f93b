/*
 * Wraps the list of daily quotations found under the JSON key Quotations.
 */
package com.privovio.godofwealth.repository.god.remote.api.fortune

import com.google.gson.annotations.SerializedName

data class GetFortuneDailySentence(
 @SerializedName("Quotations") val quotations: List<DailyQuotations>
)
