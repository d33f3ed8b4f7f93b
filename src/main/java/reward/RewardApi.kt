package reward

/**
 * Retrofit service of the backend's reward endpoints, registered in Koin by the reward module.
 */
interface RewardApi
