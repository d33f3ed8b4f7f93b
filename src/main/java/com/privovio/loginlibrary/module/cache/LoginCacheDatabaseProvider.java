/*
 * Builds the process-wide Room database for cached logins, together with the AES-256-GCM Aead
 * cipher attached to it. getDatabase first reads the shared LoginCacheDatabase.instance. On first
 * use it creates the cipher under a lock and chooses a file-backed or an in-memory database
 * depending on whether the cipher exists. It then publishes the result so later calls return the
 * same instance.
 */
package com.privovio.loginlibrary.module.cache;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

public final class LoginCacheDatabaseProvider {

    // Returns null when the keystore-backed keyset cannot be created.
    public static Aead createAead(Context context) {
        Aead aead = null;
        try {
            // The AEAD key managers must be registered before a keyset handle is built or asked
            // for an Aead primitive.
            AeadConfig.register();
            AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
            // The keyset is kept in shared preferences and wrapped by a master key in the Android
            // Keystore, so the AES key is not stored there in plain form.
            builder.withSharedPref(context, "key_set", "cmoney_login_pref");
            builder.withKeyTemplate(KeyTemplates.get("AES256_GCM"));
            builder.withMasterKeyUri("android-keystore://cmoney_login_cache_master_keys");
            aead = (Aead) builder.build().getKeysetHandle().getPrimitive(Aead.class);
        } catch (Exception e) {
            aead = null;
        }
        return aead;
    }

    @org.jetbrains.annotations.Nullable
    public final LoginCacheDatabase getDatabase(@org.jetbrains.annotations.NotNull Context context) {
        // This read is not locked, so once the instance is set, callers skip synchronization.
        LoginCacheDatabase temp = LoginCacheDatabase.instance;
        if (temp == null) {
            Object theContext = (Object) this;
            synchronized (theContext) {
                LoginCacheDatabaseProvider companion = this;
                Context ctx = context;
                Aead aead = createAead(ctx);
                // The check is repeated under the lock so that two threads racing on first use do
                // not both build a database.
                temp = LoginCacheDatabase.instance;
                if (temp == null) {
                    // A version change with no migration drops the cached logins instead of
                    // failing to open. Without a cipher the cached logins are kept in memory
                    // only, so no password is written to disk readable.
                    RoomDatabase.Builder<LoginCacheDatabase> builder = aead == null
                            ? Room.inMemoryDatabaseBuilder(ctx, LoginCacheDatabase.class)
                            : Room.databaseBuilder(ctx, LoginCacheDatabase.class, "loginlibrary_login_cache_database");
                    temp = (LoginCacheDatabase) builder.
                            fallbackToDestructiveMigration().
                            build();
                    // The cipher is stored on the instance before publishing, and it may be null.
                    temp.encryptor = aead;
                    LoginCacheDatabase.instance = temp;
                }
            }
        }
        return temp;
    }
}
