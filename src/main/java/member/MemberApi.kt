package member

/**
 * Retrofit service of the backend's member endpoints, registered in Koin by the member module.
 */
interface MemberApi
