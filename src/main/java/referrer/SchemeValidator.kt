package referrer

/**
 * Checks the app's deep-link scheme, registered in Koin by the referrer module.
 */
interface SchemeValidator
