package share

/**
 * Retrofit service of the backend's share endpoints, registered in Koin by the share module.
 */
interface ShareApi
