package share

/**
 * The share service built over [ShareApi], registered in Koin beside it.
 */
interface ShareApiHelper
