package member

/**
 * The member service built over [MemberApi], registered in Koin beside it.
 */
interface MemberApiHelper
