package seeksignstate

/**
 * What the poem dialog offers for the drawn sign: explained already, explainable (member), pay or
 * share to explain, locked until tomorrow, or shared (unlocks the explanation).
 */
sealed class SeekSignState

object Explained : SeekSignState()

object Explainable : SeekSignState()

object PayToExplain : SeekSignState()

object Locked : SeekSignState()

object Shared : SeekSignState()

/** A request the poem dialog hands to its host. */
interface SeekSignEvent

enum class SeekSignAction : SeekSignEvent {
    EXPLAIN,
    RECHECK,
    SHARE
}

/** State of the share button. */
sealed class ShareState

object ShareDisabled : ShareState()
