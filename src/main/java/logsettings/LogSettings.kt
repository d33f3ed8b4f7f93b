package logsettings

/**
 * The client information saved at start-up and sent with every uploaded log record.
 */
data class LogSettings(
    val platform: PlatformInfo,
    val appVersion: String,
    val osVersion: String,
    val osName: String,
    val manufacturer: String,
    val modelName: String,
    val appId: Int
) {
    companion object {
        /** Nothing saved yet: no report is uploaded while the settings are EMPTY. */
        @JvmField
        val EMPTY = LogSettings(PlatformInfo.DEFAULT, "", "", "", "", "", -1)
    }
}
