package event

/**
 * The event service built over [EventApi], registered in Koin beside it.
 */
interface EventApiHelper
