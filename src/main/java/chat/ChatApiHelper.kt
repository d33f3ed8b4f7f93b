package chat

/**
 * The chat service built over [ChatApi], registered in Koin beside it.
 */
interface ChatApiHelper
