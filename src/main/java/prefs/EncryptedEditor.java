/*
 * Wraps the editor of a SecurePreferences' underlying preferences and encrypts values before they
 * reach it. Each typed put turns its value into a String and goes through putString, which
 * encrypts it with SecurePreferences.encrypt. String sets are encrypted element by element. clear,
 * remove, apply and commit pass straight to the delegate, so nothing is stored until apply or
 * commit runs.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptedEditor
        implements SharedPreferences.Editor {
    public final SecurePreferences securePrefs;
    public final SharedPreferences.Editor delegate;

    public EncryptedEditor(SecurePreferences securePrefs) {
        this.securePrefs = securePrefs;
        // edit() is called once, so every put on this wrapper goes into the same pending batch.
        SharedPreferences.Editor editor = securePrefs.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        this.delegate = editor;
    }

    @Override
    public final void apply() {
        this.delegate.apply();
    }

    @Override
    public final SharedPreferences.Editor clear() {
        // Returns this wrapper rather than the delegate, so chained puts still pass through
        // encryption.
        this.delegate.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        return this.delegate.commit();
    }

    // Non-string values are stored through putString as their encrypted text form.
    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        putString(key, String.valueOf(value));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        putString(key, String.valueOf(value));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // For example, putInt("n", 42) stores the encrypted form of the text "42".
        putString(key, String.valueOf(value));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        putString(key, String.valueOf(value));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // value is not checked for null. Whatever encrypt returns is passed on, and a null passed
        // to an editor's putString removes the key.
        String encrypted = SecurePreferences.encrypt(this.securePrefs, value);
        this.delegate.putString(key, encrypted);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set values) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A LinkedHashSet keeps the input's iteration order. A null input stores an empty set, and
        // elements whose encryption yields null are dropped, so the stored set can be smaller.
        Set<String> encryptedValues = new LinkedHashSet<>();
        if (values != null) {
            for (String value : (Set<String>) values) {
                String encrypted = SecurePreferences.encrypt(this.securePrefs, value);
                if (encrypted != null) {
                    encryptedValues.add(encrypted);
                }
            }
        }
        this.delegate.putStringSet(key, encryptedValues);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.delegate.remove(key);
        return this;
    }
}
