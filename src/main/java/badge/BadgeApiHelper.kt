package badge

/**
 * The badge service built over [BadgeApi], registered in Koin beside it.
 */
interface BadgeApiHelper
