package status

/**
 * The status service built over [StatusApi], registered in Koin beside it.
 */
interface StatusApiHelper
