/*
 * Base activity that pins the font scale and forwards permission results to EasyPermissions; both
 * overrides are final.
 */
package com.privovio.godofwealth.view

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity : AppCompatActivity() {

    final override fun attachBaseContext(newBase: Context) {
        // Forcing fontScale to 1 before the context is attached makes every layout ignore the
        // system text-size setting.
        val fixConfiguration = newBase.resources.configuration.apply {
            fontScale = 1f
        }
        val fixContext = newBase.createConfigurationContext(fixConfiguration)
        super.attachBaseContext(fixContext)
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Lets EasyPermissions dispatch the result to this activity's permission callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
