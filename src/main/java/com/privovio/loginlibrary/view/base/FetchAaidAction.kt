/*
 * Looks up the device's advertising id through Play services and saves it under the
 * loginLibrary_aaid preference key, skipping the save when no id could be read.
 */
package com.privovio.loginlibrary.view.base

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

/** Reads the advertising id and stores it in the login preferences when available. */
class FetchAaidAction(
    private val activity: LoginLibraryMainActivity
) {
    suspend operator fun invoke() {
        val helper = com.privovio.loginlibrary.util.LoginPreferences.getInstance(activity)
        // A null id and each listed failure both yield an empty string; the failures are printed,
        // not rethrown.
        val aaid = try {
            AdvertisingIdClient.getAdvertisingIdInfo(activity).id ?: ""
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            ""
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            ""
        } catch (e: GooglePlayServicesRepairableException) {
            e.printStackTrace()
            ""
        }
        // Empty means nothing is written, leaving any earlier stored id as it was.
        if (aaid.isNotEmpty()) {
            helper.putValue(aaid, "loginLibrary_aaid")
        }
    }
}
