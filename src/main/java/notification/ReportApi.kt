package notification

/**
 * Retrofit service of the backend's report endpoints.
 */
interface ReportApi
