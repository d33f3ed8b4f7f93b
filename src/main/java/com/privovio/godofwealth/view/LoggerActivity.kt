/*
 * Base activity that logs every lifecycle callback it overrides through AppLogger. Because these
 * overrides are final, subclasses cannot override any of them.
 */
package com.privovio.godofwealth.view

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import logging.AppLogger

abstract class LoggerActivity : AppCompatActivity() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.log("onCreate:$savedInstanceState")
    }

    final override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        AppLogger.log("onNewIntent:$intent")
    }

    final override fun onStart() {
        super.onStart()
        AppLogger.log("onStart")
    }

    final override fun onResume() {
        super.onResume()
        AppLogger.log("onResume")
    }

    final override fun onPause() {
        // On teardown the log is written before super, mirroring setup, where it is written after
        // super.
        AppLogger.log("onPause")
        super.onPause()
    }

    final override fun onStop() {
        AppLogger.log("onStop")
        super.onStop()
    }

    final override fun onDestroy() {
        AppLogger.log("onDestroy")
        super.onDestroy()
    }
}
