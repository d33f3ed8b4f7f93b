package media

/**
 * The media service built over [MediaApi], registered in Koin beside it.
 */
interface MediaApiHelper
