/*
 * Gson reply model for a head image change, holding one image path.
 */
package com.privovio.godofwealth.repository.god.remote.api.setting

import com.google.gson.annotations.SerializedName

data class ModifyHeadImageResponse(
    @SerializedName("image_path")
    val imagePath: String = ""
)
