package app.auth

/**
 * The member's profile as the common service reports it: name, images, Facebook binding and
 * channel.
 */
data class MemberInfo(
    val channelId: Long,
    val nickName: String,
    val email: String,
    val imagePath: String,
    val hasBindFb: Boolean,
    val isUseFbImage: Boolean,
    val fbImagePath: String,
    val channelImagePath: String
)
