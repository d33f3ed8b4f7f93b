package com.privovio.backend2.virtualtrading2.service.api.data.competition

import json.JsonKey

/**
 * 比賽詳細資訊
 */
data class CompetitionInformation(
    /**
     * 帳戶類型
     */
    @JsonKey("accountType")
    val accountType: Int?,

    /**
     * 頻道ID
     */
    @JsonKey("channelId")
    val channelId: Int?,

    /**
     * 聯絡資訊
     */
    @JsonKey("contactInfos")
    val contactInfos: List<ContactInformation>?,

    /**
     * 預設資金
     */
    @JsonKey("defaultFunds")
    val defaultFunds: String?,

    /**
     * 詳細敘述
     */
    @JsonKey("description")
    val description: String?,

    /**
     * 結束時間
     */
    @JsonKey("endTime")
    val endTime: Long?,

    /**
     * 買賣股票手續費
     */
    @JsonKey("fee")
    val fee: Float?,

    /**
     * 手續費折讓比率
     */
    @JsonKey("feeDiscountRatio")
    val feeDiscountRatio: Float?,

    /**
     * 群組ID
     */
    @JsonKey("groupId")
    val groupId: Long?,

    /**
     * 是否結束
     */
    @JsonKey("isClose")
    val isClose: Boolean?,

    /**
     * 是否公開
     */
    @JsonKey("isPublic")
    val isPublic: Boolean?,

    /**
     * 是否公布成績
     */
    @JsonKey("isRelease")
    val isRelease: Boolean?,

    /**
     * 報名方式
     */
    @JsonKey("joinMethod")
    val joinMethod: Int?,

    /**
     * 群頻連結
     */
    @JsonKey("link")
    val link: String?,

    /**
     * logo圖片
     */
    @JsonKey("logoImg")
    val logoImg: String?,

    /**
     * 管理者會員ID
     */
    @JsonKey("managerMemberId")
    val managerMemberId: Long?,

    /**
     * 借貸利率
     */
    @JsonKey("marginInterest")
    val marginInterest: Float?,

    /**
     * 最大報名人數
     */
    @JsonKey("maxMemberCount")
    val maxMemberCount: Int?,

    /**
     * 比賽名稱
     */
    @JsonKey("name")
    val name: String?,

    /**
     * 櫃買融資成數
     */
    @JsonKey("otcMargin")
    val otcMargin: Float?,

    /**
     * 持倉限制
     */
    @JsonKey("positionLimits")
    val positionLimits: List<PositionLimit>?,

    /**
     * 優先序號
     */
    @JsonKey("priorityOrder")
    val priorityOrder: Int?,

    /**
     * 報名結束時間
     */
    @JsonKey("registrationEndDate")
    val registrationEndDate: Long?,

    /**
     * 報名開始時間
     */
    @JsonKey("registrationStartDate")
    val registrationStartDate: Long?,

    /**
     * 剩餘報名人數
     */
    @JsonKey("remainMemberCount")
    val remainMemberCount: Int?,

    /**
     * 融券保證金成數
     */
    @JsonKey("shortSellingEntrust")
    val shortSellingEntrust: Float?,

    /**
     * 融券手續費
     */
    @JsonKey("shortSellingFee")
    val shortSellingFee: Float?,

    /**
     * 融券利息費用
     */
    @JsonKey("shortSellingInterest")
    val shortSellingInterest: Float?,

    /**
     * 看版圖片
     */
    @JsonKey("signboardImg")
    val signboardImg: String?,

    /**
     * 開始時間
     */
    @JsonKey("startTime")
    val startTime: Long?,

    /**
     * 期權手續費折讓比率
     */
    @JsonKey("tmxOptFeeDiscountRatios")
    val tmxOptFeeDiscountRatios: List<TmxOptFeeDiscountRatio>?,

    /**
     * 買賣股票交易稅
     */
    @JsonKey("tradingTax")
    val tradingTax: Float?,

    /**
     * 上市融資成數
     */
    @JsonKey("tseMargin")
    val tseMargin: Float?,

    /**
     * 認購(售)權證融資成數
     */
    @JsonKey("warrantMargin")
    val warrantMargin: Float?,

    /**
     * 認購(售)權證交易稅
     */
    @JsonKey("warrantTradingTax")
    val warrantTradingTax: Float?
)
