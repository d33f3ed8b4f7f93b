package message

/**
 * Retrofit service of the backend's message endpoints, registered in Koin by the message module.
 */
interface MessageApi
