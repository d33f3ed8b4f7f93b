/*
 * Gson-mapped group role; the raw type and subscriptionType strings are converted to enums, with
 * NON_MEMBER and NONE as fallbacks.
 */
package com.privovio.backend2.forumocean.service.api.group.v2

import com.google.gson.annotations.SerializedName

data class GroupRole(
    @SerializedName("default")
    val default: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("subscriptionType")
    val subscriptionType: String?,
) {
    /**
     * Compares the raw type string with the value of four Role constants in turn.
     */
    fun roleType(): Role {
        return when (type) {
            Role.OWNER.value -> Role.OWNER
            Role.MANAGER.value -> Role.MANAGER
            Role.NON_MEMBER.value -> Role.NON_MEMBER
            Role.NORMAL_MEMBER.value -> Role.NORMAL_MEMBER
            // Unknown or missing types count as non-members
            else -> Role.NON_MEMBER
        }
    }

    /**
     * Searches every SubscriptionType for an equal value; null or unmatched input gives NONE.
     */
    fun subscriptionType(): SubscriptionType {
        return SubscriptionType.values().find { it.value == subscriptionType }
            ?: SubscriptionType.NONE
    }
}
