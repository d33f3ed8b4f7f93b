package like

/**
 * Retrofit service of the backend's like endpoints, registered in Koin by the like module.
 */
interface LikeApi
