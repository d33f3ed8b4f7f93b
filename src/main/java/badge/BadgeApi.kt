package badge

/**
 * Retrofit service of the backend's badge endpoints, registered in Koin by the badge module.
 */
interface BadgeApi
