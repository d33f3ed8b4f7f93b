package crypto

import java.security.MessageDigest

/**
 * The password as the identity service takes it (hashed_password): its MD5 digest in lower-case hex.
 */
fun encryptPassword(password: String): String =
    MessageDigest.getInstance("MD5").digest(password.toByteArray()).joinToString("") { String.format("%02x", it.toInt() and 0xff) }
