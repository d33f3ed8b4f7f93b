package reward

/**
 * The reward service built over [RewardApi], registered in Koin beside it.
 */
interface RewardApiHelper
