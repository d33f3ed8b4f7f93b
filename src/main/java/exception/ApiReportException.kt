package exception

/**
 * The log upload was answered with a non-2xx status.
 */
class ApiReportException(val code: Int, message: String) : Exception("$code $message")
