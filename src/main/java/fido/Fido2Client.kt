/*
 * Creates a Google Play services client for the FIDO2 API, tied to an activity, with no API
 * options and settings built from FortuneDao, a ClientBuilder and the activity's main looper.
 */
package fido

import android.app.Activity

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.internal.fido.zzo

import almanac.FortuneDao
import builders.ClientBuilder

public class Fido2Client(activity: Activity) :
    GoogleApi<Api.ApiOptions.NoOptions>(
        activity,
        fido2Api,
        Api.ApiOptions.NO_OPTIONS,
        FortuneDao(23).apply {
            clientBuilder = ClientBuilder(4)
            /**
             * A null main looper throws before the superclass is constructed.
             */
            looper = activity.mainLooper ?: throw NullPointerException("Looper must not be null.")
        }.build(),
    ) {

    public companion object {
        /**
         * A single Api descriptor shared by every client instance.
         */
        @JvmField
        public val fido2Api: Api<Api.ApiOptions.NoOptions> = Api("Fido.FIDO2_API", zzo(), Api.ClientKey())
    }
}
