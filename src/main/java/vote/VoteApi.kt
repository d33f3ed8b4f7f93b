package vote

/**
 * Retrofit service of the backend's vote endpoints, registered in Koin by the vote module.
 */
interface VoteApi
