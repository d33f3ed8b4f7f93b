package app.coroutine

/**
 * Retrofit service of the backend's search endpoints, registered in Koin by the search module.
 */
interface SearchApi
