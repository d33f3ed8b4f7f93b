package state

/**
 * What the settings screen shows of a logged-in member: nickname, avatar, whether the lamp is lit
 * and the donated amount.
 */
data class HasLoginState(
    val name: String?,
    val avatarUrl: String?,
    val isLightUp: Boolean,
    val amount: Int
)
