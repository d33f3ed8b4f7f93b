package channel

/**
 * Retrofit service of the backend's channel endpoints.
 */
interface ChannelApi
