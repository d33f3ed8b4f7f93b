package store

/**
 * The remote layer's report store, one per Koin container.
 */
class SessionStore
