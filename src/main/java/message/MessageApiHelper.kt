package message

/**
 * The message service built over [MessageApi], registered in Koin beside it.
 */
interface MessageApiHelper
