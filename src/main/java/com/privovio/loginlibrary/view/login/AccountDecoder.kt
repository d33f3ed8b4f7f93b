package com.privovio.loginlibrary.view.login

import android.net.Uri

/**
 * Turns a stored or handed-over account back into the text the account field shows: %-escapes are
 * decoded, plain text stays as it is.
 */
object AccountDecoder {
    fun decode(account: String): Result<String> = runCatching { Uri.decode(account) }
}
