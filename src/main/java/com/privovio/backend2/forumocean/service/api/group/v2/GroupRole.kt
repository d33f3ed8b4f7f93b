package com.privovio.backend2.forumocean.service.api.group.v2

import ti.b

/**
 * All fields are nullable; the helpers below map a missing or unknown value to a fallback instead
 * of returning null.
 */
data class GroupRole(
    @b("default")
    val default: Boolean?,
    @b("id")
    val id: Int?,
    @b("name")
    val name: String?,
    @b("type")
    val type: String?,
    @b("subscriptionType")
    val subscriptionType: String?,
) {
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
     * Exact string match; a null or unmatched subscriptionType yields NONE.
     */
    fun subscriptionType(): SubscriptionType {
        return SubscriptionType.values().find { it.value == subscriptionType }
            ?: SubscriptionType.NONE
    }
}
