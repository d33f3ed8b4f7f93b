package api

/**
 * Retrofit service of the fortune web host (fortune_web_url), registered in Koin by the remote module.
 */
interface FortuneApiDataSource
