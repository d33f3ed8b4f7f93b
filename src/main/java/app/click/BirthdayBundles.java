/*
 * Packs a birthday value and two flags into an Android Bundle under the keys birthday, back_today
 * and future_only.
 */
package app.click;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.privovio.godofwealth.model.data.CalneNor;

import kotlin.Pair;

public abstract class BirthdayBundles {
    public static Bundle createBundle(CalneNor.Birthday birthday, boolean backToday, boolean futureOnly) {
        return BundleKt.bundleOf(new Pair[]{new Pair("birthday", birthday), new Pair("back_today", (Boolean) backToday), new Pair("future_only", (Boolean) futureOnly)});
    }
}
