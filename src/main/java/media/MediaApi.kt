package media

/**
 * Retrofit service of the backend's media endpoints, registered in Koin by the media module.
 */
interface MediaApi
