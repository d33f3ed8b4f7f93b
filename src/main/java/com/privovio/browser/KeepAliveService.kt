/*
 * A bound Android service whose onBind hands every client the same Binder, which is created once
 * in the companion object.
 */
package com.privovio.browser

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class KeepAliveService : Service() {

    companion object {
        val binder = Binder()
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }
}
