package com.privovio.backend2.profile.service.api.changepassword

import com.google.gson.annotations.SerializedName

/**
 * 修改密碼
 * @param oldPassword 舊密碼
 * @param newPassword 新密碼
 */
data class ChangePasswordRequestBody(
    @SerializedName("OldPassword") val oldPassword: String,
    @SerializedName("NewPassword") val newPassword: String,
)
