package vote

/**
 * The vote service built over [VoteApi], registered in Koin beside it.
 */
interface VoteApiHelper
