package feed

/**
 * Retrofit service of the backend's feed endpoints.
 */
interface FeedApi
