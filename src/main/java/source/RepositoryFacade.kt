package source

import store.SessionStore

/**
 * Holds the remote layer's report store together with its session number.
 */
class RepositoryFacade(val reportStore: SessionStore, val sessionId: GodRemoteSource)
