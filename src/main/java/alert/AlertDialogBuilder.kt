package alert

import android.content.Context

/**
 * An alert with a message (and optional title) from string resources; init adds the buttons.
 */
object AlertDialogBuilder {

    @JvmStatic
    fun create(context: Context, messageRes: Int, titleRes: Int?, init: AlertBuilder.() -> Unit): AlertBuilder {
        val alert = AlertBuilder(context)
        alert.builder.setMessage(messageRes)
        titleRes?.let { alert.builder.setTitle(it) }
        alert.init()
        return alert
    }
}
