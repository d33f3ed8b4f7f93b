package storage

/**
 * The login library's local password rule: 6 to 20 letters or digits.
 */
class LocalStore {
    fun isValidPassword(password: String): Boolean = Regex("^[A-Za-z0-9]{6,20}$").matches(password)
}
