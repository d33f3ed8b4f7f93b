package chat

/**
 * Retrofit service of the backend's chat endpoints, registered in Koin by the chat module.
 */
interface ChatApi
