package com.privovio.backend2.cellphone.service.api.getaccountinfo

import com.google.gson.annotations.SerializedName

/**
 * 取得使用者帳號資訊
 * @property account 帳號
 * @property cellphone 手機號碼
 * @property registerTime 註冊時間
 * @property contactEmail 信箱
 * @property hasUnverifiedContactEmail `是否還沒認證email`
 * @property fbMail fb email
 * @property fbUrl fb 網址
 * @property hasBindingAccount 是否綁定
 */
data class AccountInfo(
    @SerializedName("Account")
    val account: String?,

    @SerializedName("Cellphone")
    val cellphone: String?,

    @SerializedName("ContactEmail")
    val contactEmail: String?,

    @SerializedName("FbMail")
    val fbMail: String?,

    @SerializedName("FbUrl")
    val fbUrl: String?,

    @SerializedName("HasBindingAccount")
    val hasBindingAccount: Boolean?,

    @SerializedName("HasUnverifiedContactEmail")
    val hasUnverifiedContactEmail: Boolean?,

    @SerializedName("RegisterTime")
    val registerTime: String?
)
