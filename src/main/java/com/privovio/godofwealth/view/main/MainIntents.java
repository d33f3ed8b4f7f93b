/*
 * Builds explicit intents that open MainActivity. One carries a given Page under the "page" extra.
 * The other always uses Page.Light and adds a LightUpBundle under "light_up_bundle". Only context
 * is checked for null.
 */
package com.privovio.godofwealth.view.main;

import android.content.Context;
import android.content.Intent;

import com.privovio.godofwealth.view.main.data.LightUpBundle;
import com.privovio.godofwealth.view.main.data.Page;

import kotlin.jvm.internal.Intrinsics;

public abstract class MainIntents {

    public static Intent createPageIntent(Context context, Page page) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("page", page);
        return intent;
    }

    public static Intent createLightUpIntent(Context context, LightUpBundle bundle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, MainActivity.class);
        // The page is fixed to Light whatever the bundle holds.
        intent.putExtra("page", Page.Light.INSTANCE);
        intent.putExtra("light_up_bundle", bundle);
        return intent;
    }
}
