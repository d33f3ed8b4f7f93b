package api

/**
 * The remote data source as the repositories and view models receive it; they cast it to the
 * GodRemoteDataSource that implements it.
 */
interface ApiClientProvider
