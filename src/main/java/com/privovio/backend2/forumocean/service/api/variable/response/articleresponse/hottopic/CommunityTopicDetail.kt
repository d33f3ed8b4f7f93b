/*
 * Decodes a topic's id and name from JSON, taking either camel-case or capitalised keys; a missing
 * key leaves null.
 */
package com.privovio.backend2.forumocean.service.api.variable.response.articleresponse.hottopic

import com.google.gson.annotations.SerializedName

data class CommunityTopicDetail(

    @field:SerializedName(value = "id", alternate = ["Id"])
    val id: String?,

    @field:SerializedName(value = "name", alternate = ["Name"])
    val name: String?
) {
    override fun toString(): String {
        return "CommunityTopicDetail(id=$id, name=$name)"
    }
}
