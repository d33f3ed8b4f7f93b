package app.coroutine

/**
 * The search service built over [SearchApi], registered in Koin beside it.
 */
interface SearchApiHelper
