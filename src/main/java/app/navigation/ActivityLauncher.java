/*
 * Declares abstract hooks for a routed screen and provides static helpers that start an activity
 * with extras. start and startActivityForResult both build their Intent through createIntent, then
 * launch it from the given FragmentActivity. createIntent copies each name/value Pair into the
 * Intent by checking the value's runtime type in a fixed order. A value of an unsupported type
 * raises IllegalArgumentException while the Intent is built, so nothing is launched.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import java.io.Serializable;


import host.NavigationHost;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses implement the four abstract hooks; the static helpers need no instance.
 */
public abstract class ActivityLauncher {

    public abstract String getRoute();

    public abstract void onAttach(final NavigationHost host);

    public abstract void onEnter();


    public abstract void onExit();

    /**
     * 啟動Activity的API
     * @param ctx Context
     * @param activityClass Activity的Class
     * @param extras 傳遞給Activity的參數
     */
    public static final void start(FragmentActivity ctx, Class<?> activityClass, Pair<String, Object>[] extras) {
        // Fails fast on a null ctx; extras must also be non-null, because createIntent reads its
        // length.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        ctx.startActivity(createIntent(ctx, activityClass, extras));
    }

    /**
     * In this varargs form callers may pass no pairs, which gives an empty array and an Intent
     * with no extras; the result comes back to activity's onActivityResult tagged with
     * requestCode.
     */
    public static final void startActivityForResult(final FragmentActivity activity, final Class<?> activityClass, int requestCode, Pair<String, Object>... args) {
        Intent intent = createIntent(activity, activityClass, args);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds an explicit Intent that targets activityClass and uses each pair's first value as the
     * extra key; a later pair with the same key replaces the earlier value, because putExtra
     * overwrites.
     */
    public static final Intent createIntent(FragmentActivity ctx, Class<?> activityClass, final Pair<String, Object>[] extras) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        final Intent intent = new Intent(ctx, activityClass);

        // An empty extras array skips the loop, and the Intent is returned bare.
        if(!(extras.length == 0)) {
            for(final Object value : extras) {
                final Pair<String, Object> pair = (Pair<String, Object>) value;
                Object value2 = pair.getSecond();

                // A null value is stored as a null Serializable extra, so the key is present but
                // holds null.
                if(value2 == null) {
                    intent.putExtra(pair.getFirst(), (Serializable) null);

                } else if (value2 instanceof Integer) {
                    // Boxed numbers are unboxed so the typed putExtra overload stores them; for
                    // example 5 passed as an Integer is read back with getIntExtra, not
                    // getLongExtra.
                    intent.putExtra(pair.getFirst(), ((Number) value2).intValue());

                } else if (value2 instanceof Long) {
                    intent.putExtra(pair.getFirst(), ((Number) value2).longValue());

                } else if (value2 instanceof CharSequence) {
                    // Strings also pass this CharSequence check, so they are stored through the
                    // CharSequence overload.
                    intent.putExtra(pair.getFirst(), (CharSequence) value2);

                } else if (value2 instanceof String) {
                    intent.putExtra(pair.getFirst(), (String) value2);

                } else if (value2 instanceof Float) {
                    intent.putExtra(pair.getFirst(), ((Number) value2).floatValue());

                } else if (value2 instanceof Double) {
                    intent.putExtra(pair.getFirst(), ((Number) value2).doubleValue());

                } else if (value2 instanceof Character) {
                    intent.putExtra(pair.getFirst(), ((Character) value2).charValue());

                } else if (value2 instanceof Short) {
                    intent.putExtra(pair.getFirst(), ((Number) value2).shortValue());

                } else if (value2 instanceof Boolean) {
                    // Unboxes the Boolean so the primitive boolean overload is used.
                    intent.putExtra(pair.getFirst(), (boolean) ((Boolean) value2));

                } else if (value2 instanceof Serializable) {
                    // Serializable is tested before Bundle and Parcelable, so a value that is both
                    // Serializable and Parcelable is stored as Serializable.
                    intent.putExtra(pair.getFirst(), (Serializable) value2);

                } else if (value2 instanceof Bundle) {
                    intent.putExtra(pair.getFirst(), (Bundle) value2);

                } else if (value2 instanceof Parcelable) {
                    intent.putExtra(pair.getFirst(), (Parcelable) value2);

                } else if (value2 instanceof Object[]) {
                    final Object[] array = (Object[]) value2;

                    if (array instanceof CharSequence[]) {
                        intent.putExtra(pair.getFirst(), (Serializable) value2);

                    } else if (array instanceof String[]) {
                        intent.putExtra(pair.getFirst(), (Serializable) value2);

                    } else {
                        if (!(array instanceof Parcelable[])) {
                            throw new IllegalArgumentException("Intent extra " + pair.getFirst() + " has wrong type " + array.getClass().getName());
                        }

                        intent.putExtra(pair.getFirst(), (Serializable) value2);
                    }
                } else if (value2 instanceof int[]) {
                    intent.putExtra(pair.getFirst(), (int[]) value2);

                } else if (value2 instanceof long[]) {
                    intent.putExtra(pair.getFirst(), (long[]) value2);

                } else if (value2 instanceof float[]) {
                    intent.putExtra(pair.getFirst(), (float[]) value2);

                } else if (value2 instanceof double[]) {
                    intent.putExtra(pair.getFirst(), (double[]) value2);

                } else if (value2 instanceof char[]) {
                    intent.putExtra(pair.getFirst(), (char[]) value2);

                } else if (value2 instanceof short[]) {
                    intent.putExtra(pair.getFirst(), (short[]) value2);

                } else {
                    if (!(value2 instanceof boolean[])) {
                        // Any other type, such as a plain object that is neither Serializable nor
                        // Parcelable, ends here with an exception that names the key and the
                        // class.
                        throw new IllegalArgumentException("Intent extra " + pair.getFirst() + " has wrong type " + value2.getClass().getName());
                    }

                    intent.putExtra(pair.getFirst(), (boolean[]) value2);
                }
            }
        }

        // The Intent is returned without being launched, and the caller decides how to start it.
        return intent;
    }
}
