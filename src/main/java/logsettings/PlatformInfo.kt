package logsettings

/**
 * The platform a log-data client reports, with the code each uploaded record carries.
 */
enum class PlatformInfo(val code: Int) {
    DEFAULT(0),
    ANDROID(2)
}
