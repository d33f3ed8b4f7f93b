package tag

/**
 * The tag service built over [TagApi], registered in Koin beside it.
 */
interface TagApiHelper
