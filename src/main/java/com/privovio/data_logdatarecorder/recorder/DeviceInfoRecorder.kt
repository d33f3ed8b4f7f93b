/*
 * Gathers the app's version name and the device's build details and queues them as one
 * InitializationEvent on the recorder's log channel, together with the recorder's platform and log
 * level. The event is only queued here; LogChannelConsumer saves it as client information when it
 * drains the channel.
 */
package com.privovio.data_logdatarecorder.recorder

import android.content.pm.PackageManager
import android.os.Build
import app.packageinfo.PackageFlags

internal class DeviceInfoRecorder(private val recorder: DataLogRecorder) {

    suspend fun sendDeviceInfo() {
        val context = recorder.context
        // If the package lookup throws NameNotFoundException, the version falls back to the fixed
        // string "0.0.0".
        val appVersion: String = try {
            // The TIRAMISU check picks which flags argument getPackageInfo gets; below it, 0 asks
            // for no extra package data.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageFlags.getDefaultFlags()
                )
            } else {
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            "0.0.0"
        }
        val apiLevel = Build.VERSION.SDK_INT.toString()
        val manufacturer = Build.MANUFACTURER
        val modelName = Build.MODEL
        // Only levels M through TIRAMISU map to a release name; any other level falls through to
        // its raw number, so SDK 34 yields "API 34".
        val osName = when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.M -> "Android 6.0"
            Build.VERSION_CODES.N -> "Android 7.0"
            Build.VERSION_CODES.N_MR1 -> "Android 7.1"
            Build.VERSION_CODES.O -> "Android 8.0"
            Build.VERSION_CODES.O_MR1 -> "Android 8.1"
            Build.VERSION_CODES.P -> "Android 9"
            Build.VERSION_CODES.Q -> "Android 10"
            Build.VERSION_CODES.R -> "Android 11"
            Build.VERSION_CODES.S -> "Android 12"
            Build.VERSION_CODES.S_V2 -> "Android 12L"
            Build.VERSION_CODES.TIRAMISU -> "Android 13"
            else -> "API ${Build.VERSION.SDK_INT}"
        }

        recorder.logChannel.send(
            InitializationEvent(
                recorder.platform,
                appVersion,
                apiLevel,
                osName,
                manufacturer,
                modelName,
                recorder.logLevel
            )
        )
    }
}
