package like

/**
 * The like service built over [LikeApi], registered in Koin beside it.
 */
interface LikeApiHelper
