package com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp

import com.google.gson.annotations.SerializedName

/**
 * Mirrors the nesting data.me.goodfortunelight of the GraphQL reply. Every level is nullable, so
 * reaching CalneNor needs a null check at each step.
 */
data class GetCalneNorResponseBody(
        @SerializedName("data")
        val data: Data?
) {
    data class Data(
            @SerializedName("me")
            val me: Me?
    ) {
        /**
         * The key goodfortunelight is held in the property calneNor, so the property name differs
         * from the reply key.
         */
        data class Me(
                @SerializedName("goodfortunelight")
                val calneNor: CalneNor?
        ) {
            /**
             * Every field is nullable, so a partly filled record can arrive. hour and minute are
             * Int, while birthday and the lunar values are strings.
             */
            data class CalneNor(
                    /**
                     * 陰曆年
                     */
                    @SerializedName("lunarYear")
                    val lunarYear: String?,
                    /**
                     * 陰曆生日
                     */
                    @SerializedName("lunarBirthday")
                    val lunarBirthday: String?,
                    /**
                     * 陰曆時辰
                     */
                    @SerializedName("lunarHour")
                    val lunarHour: String?,
                    /**
                     * 生日
                     */
                    @SerializedName("birthday")
                    val birthday: String?,
                    /**
                     * 地址
                     */
                    @SerializedName("address")
                    val address: String?,
                    /**
                     * 地址(城市)
                     */
                    @SerializedName("city")
                    val city: String?,
                    /**
                     * 區域
                     */
                    @SerializedName("area")
                    val area: String?,
                    /**
                     * 小時
                     */
                    @SerializedName("hour")
                    val hour: Int?,
                    /**
                     * 分鐘
                     */
                    @SerializedName("minute")
                    val minute: Int?,
                    /**
                     * name
                     */
                    @SerializedName("name")
                    val name: String?,
                    /**
                     * 生肖
                     */
                    @SerializedName("zodiac")
                    val zodiac: String?
            )
        }
    }
}
