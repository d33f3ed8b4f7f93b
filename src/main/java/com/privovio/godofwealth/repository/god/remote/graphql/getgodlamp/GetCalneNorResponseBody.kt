package com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp

import ti.b

/**
 * Mirrors the nesting data.me.goodfortunelight of the GraphQL reply. Every level is nullable, so
 * reaching CalneNor needs a null check at each step.
 */
data class GetCalneNorResponseBody(
        @b("data")
        val data: Data?
) {
    data class Data(
            @b("me")
            val me: Me?
    ) {
        /**
         * The key goodfortunelight is held in the property calneNor, so the property name differs
         * from the reply key.
         */
        data class Me(
                @b("goodfortunelight")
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
                    @b("lunarYear")
                    val lunarYear: String?,
                    /**
                     * 陰曆生日
                     */
                    @b("lunarBirthday")
                    val lunarBirthday: String?,
                    /**
                     * 陰曆時辰
                     */
                    @b("lunarHour")
                    val lunarHour: String?,
                    /**
                     * 生日
                     */
                    @b("birthday")
                    val birthday: String?,
                    /**
                     * 地址
                     */
                    @b("address")
                    val address: String?,
                    /**
                     * 地址(城市)
                     */
                    @b("city")
                    val city: String?,
                    /**
                     * 區域
                     */
                    @b("area")
                    val area: String?,
                    /**
                     * 小時
                     */
                    @b("hour")
                    val hour: Int?,
                    /**
                     * 分鐘
                     */
                    @b("minute")
                    val minute: Int?,
                    /**
                     * name
                     */
                    @b("name")
                    val name: String?,
                    /**
                     * 生肖
                     */
                    @b("zodiac")
                    val zodiac: String?
            )
        }
    }
}
