package wish

/**
 * One wish as the wish screens show and edit it: the default instance stands for "no wish".
 * The text watchers change content in place.
 */
data class WishUiState(
    val id: String = "",
    val avatarUrl: String = "",
    var content: String = "",
    val isPublish: Boolean = false,
    val createDate: Long = 0L,
    val updatedDate: Long = 0L
)

/** The wish under the names the Koin definitions read their parameter by. */
typealias ParameterSource = WishUiState
typealias WishTargetId = WishUiState
