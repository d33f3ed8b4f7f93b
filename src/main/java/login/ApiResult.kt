package login

/**
 * A backend call answered with an error: the server's error code and message.
 */
class ApiResult<T>(val error: ApiError?) {

    class ApiError(val code: Int, val message: String?)
}
