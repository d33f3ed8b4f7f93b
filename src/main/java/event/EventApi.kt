package event

/**
 * Retrofit service of the backend's event endpoints, registered in Koin by the event module.
 */
interface EventApi
