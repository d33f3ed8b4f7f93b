package status

/**
 * Retrofit service of the backend's status endpoints, registered in Koin by the status module.
 */
interface StatusApi
