package tag

/**
 * Retrofit service of the backend's tag endpoints, registered in Koin by the tag module.
 */
interface TagApi
