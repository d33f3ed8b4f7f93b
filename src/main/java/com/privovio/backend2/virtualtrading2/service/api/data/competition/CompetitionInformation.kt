package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

/**
 * 比賽詳細資訊
 */
data class CompetitionInformation(
    /**
     * 帳戶類型
     */
    @SerializedName("accountType")
    val accountType: Int?,

    /**
     * 頻道ID
     */
    @SerializedName("channelId")
    val channelId: Int?,

    /**
     * 聯絡資訊
     */
    @SerializedName("contactInfos")
    val contactInfos: List<ContactInformation>?,

    /**
     * 預設資金
     */
    @SerializedName("defaultFunds")
    val defaultFunds: String?,

    /**
     * 詳細敘述
     */
    @SerializedName("description")
    val description: String?,

    /**
     * 結束時間
     */
    @SerializedName("endTime")
    val endTime: Long?,

    /**
     * 買賣股票手續費
     */
    @SerializedName("fee")
    val fee: Float?,

    /**
     * 手續費折讓比率
     */
    @SerializedName("feeDiscountRatio")
    val feeDiscountRatio: Float?,

    /**
     * 群組ID
     */
    @SerializedName("groupId")
    val groupId: Long?,

    /**
     * 是否結束
     */
    @SerializedName("isClose")
    val isClose: Boolean?,

    /**
     * 是否公開
     */
    @SerializedName("isPublic")
    val isPublic: Boolean?,

    /**
     * 是否公布成績
     */
    @SerializedName("isRelease")
    val isRelease: Boolean?,

    /**
     * 報名方式
     */
    @SerializedName("joinMethod")
    val joinMethod: Int?,

    /**
     * 群頻連結
     */
    @SerializedName("link")
    val link: String?,

    /**
     * logo圖片
     */
    @SerializedName("logoImg")
    val logoImg: String?,

    /**
     * 管理者會員ID
     */
    @SerializedName("managerMemberId")
    val managerMemberId: Long?,

    /**
     * 借貸利率
     */
    @SerializedName("marginInterest")
    val marginInterest: Float?,

    /**
     * 最大報名人數
     */
    @SerializedName("maxMemberCount")
    val maxMemberCount: Int?,

    /**
     * 比賽名稱
     */
    @SerializedName("name")
    val name: String?,

    /**
     * 櫃買融資成數
     */
    @SerializedName("otcMargin")
    val otcMargin: Float?,

    /**
     * 持倉限制
     */
    @SerializedName("positionLimits")
    val positionLimits: List<PositionLimit>?,

    /**
     * 優先序號
     */
    @SerializedName("priorityOrder")
    val priorityOrder: Int?,

    /**
     * 報名結束時間
     */
    @SerializedName("registrationEndDate")
    val registrationEndDate: Long?,

    /**
     * 報名開始時間
     */
    @SerializedName("registrationStartDate")
    val registrationStartDate: Long?,

    /**
     * 剩餘報名人數
     */
    @SerializedName("remainMemberCount")
    val remainMemberCount: Int?,

    /**
     * 融券保證金成數
     */
    @SerializedName("shortSellingEntrust")
    val shortSellingEntrust: Float?,

    /**
     * 融券手續費
     */
    @SerializedName("shortSellingFee")
    val shortSellingFee: Float?,

    /**
     * 融券利息費用
     */
    @SerializedName("shortSellingInterest")
    val shortSellingInterest: Float?,

    /**
     * 看版圖片
     */
    @SerializedName("signboardImg")
    val signboardImg: String?,

    /**
     * 開始時間
     */
    @SerializedName("startTime")
    val startTime: Long?,

    /**
     * 期權手續費折讓比率
     */
    @SerializedName("tmxOptFeeDiscountRatios")
    val tmxOptFeeDiscountRatios: List<TmxOptFeeDiscountRatio>?,

    /**
     * 買賣股票交易稅
     */
    @SerializedName("tradingTax")
    val tradingTax: Float?,

    /**
     * 上市融資成數
     */
    @SerializedName("tseMargin")
    val tseMargin: Float?,

    /**
     * 認購(售)權證融資成數
     */
    @SerializedName("warrantMargin")
    val warrantMargin: Float?,

    /**
     * 認購(售)權證交易稅
     */
    @SerializedName("warrantTradingTax")
    val warrantTradingTax: Float?
)
