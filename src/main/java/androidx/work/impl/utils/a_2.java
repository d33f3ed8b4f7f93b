/*
 * Bundles several unrelated background jobs into one Callable that can be handed to executors.
 * call switches on kind, casts the stored object to the type that job expects, and returns either
 * the job's result or null. The jobs generate an id, read a bundled city list as UTF-8 text,
 * restore a cached access token and profile and start event logging, read a holder's value,
 * complete a TaskCompletionSource, look up a named instance, and load a JSON file from app storage
 * under the store's lock. A kind that does not match the stored object's type fails with
 * ClassCastException.
 */
package androidx.work.impl.utils;

import tracking.SdkExecutors;

import helpers.AppendHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.privovio.godofwealth.model.AlmanacRepository;
import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Date;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.text.Charsets;

import dialog.DialogFactory;

import holders.WorkSpecHolder;

import providers.FirebaseInstanceProvider;

import org.json.JSONException;
import org.json.JSONObject;

import tasks.TaskQueue;

import jsonstore.JsonDeserializer;
import jsonstore.JsonFileStore;

import validation.SchemeValidator;

import sdkcore.AccessTokenStore;
import sdkcore.FeatureToggle;
import sdkcore.SdkContextHolder;
import sdkcore.UserProfileStore;

import app.events.EventLogger;
import app.events.EventLogger2;
import app.events.FlushReason;
import app.events.LoggerHolder;
import app.events.StreamUtils;
import app.events.WorkTaskExecutor;

import kotlin.jvm.internal.Intrinsics;

/** Callable whose work is picked by {@link #a}; {@link #b_2} holds the object it works on. */
public final class a_2 implements Callable {
    /**
     * Kinds 0 through 5 name specific jobs; every other value, including a negative one, falls to
     * the JSON file load.
     */
    public final int a;
    public final Object b_2;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b_2 = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int kind = this.a;
        // Declared outside the switch so the default case's finally block can close whichever
        // stream was opened.
        FileInputStream fileInputStream = null;
        // Stays null unless the file is both read and parsed.
        Object data = null;
        switch (kind) {
            case 0:
                return IdGenerator.b((IdGenerator) this.b_2);
            case 1: {
                AlmanacRepository almanacRepository = (AlmanacRepository) this.b_2;
                Intrinsics.checkNotNullParameter(almanacRepository, "this$0");
                // A missing asset throws IOException out of call; the reader does not exist yet,
                // so nothing needs closing.
                InputStream inputStream = almanacRepository.assetManager.open("tw_cities.json");
                Intrinsics.checkNotNullExpressionValue(inputStream, "assetManager.open(\"tw_cities.json\")");
                // The reader is forced to UTF-8 rather than the platform default, with an
                // 8192-character buffer.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                String text;
                // This try block mirrors Kotlin's use block: on failure, closeFinally closes the
                // reader and attaches any close error to the original throwable before rethrowing
                // it. On success, the close below runs with no cause.
                try {
                    text = StreamUtils.readText(bufferedReader);
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                    }
                }
                kotlin.io.CloseableKt.closeFinally(bufferedReader, null);
                return text;
            }
            case 2: {
                // Restore the cached access token and profile, then start app event logging.
                AppendHelper.consume(this.b_2);
                HashSet loggingBehaviors = SdkContextHolder.loggingBehaviors;
                AccessTokenStore accessTokenStore = AccessTokenStore.Companion.getInstance();
                SharedPreferences sharedPreferences = accessTokenStore.cache.preferences;
                AccessToken accessToken = null;
                if (sharedPreferences.contains("com.facebook.AccessTokenManager.CachedAccessToken")) {
                    String string = sharedPreferences.getString("com.facebook.AccessTokenManager.CachedAccessToken", null);
                    if (string != null) {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            Date date = AccessToken.I;
                            accessToken = DialogFactory.accessTokenFromJson(jsonObject);
                        } catch (JSONException ignored) {
                            // a malformed cached token is treated as absent
                        }
                    }
                }
                // A restored token is installed only when one was found; otherwise the store's
                // current token stays as it was.
                if (accessToken != null) {
                    accessTokenStore.setCurrentAccessToken(accessToken, false);
                }
                UserProfileStore userProfileStore = UserProfileStore.Companion.getInstance();
                // Unlike the token, the profile is read directly, and getString yields null for an
                // absent key, which skips parsing.
                String cachedProfile = userProfileStore.cache.preferences.getString("com.facebook.ProfileManager.CachedProfile", null);
                Profile profile = null;
                if (cachedProfile != null) {
                    try {
                        profile = new Profile(new JSONObject(cachedProfile));
                    } catch (JSONException ignored) {
                        // a malformed cached profile is treated as absent
                    }
                }
                if (profile != null) {
                    userProfileStore.setCurrentProfile(profile, false);
                }
                Date date2 = AccessToken.I;
                // The refresh runs only after both caches have been restored, so a restored
                // profile suppresses it. It triggers only when a token is active and no profile
                // was cached or parsed.
                if (DialogFactory.hasActiveAccessToken() && UserProfileStore.Companion.getInstance().currentProfile == null) {
                    DialogFactory.refreshProfile();
                }
                Context context = SdkContextHolder.getApplicationContext();
                String applicationId = SdkContextHolder.applicationId;
                ScheduledThreadPoolExecutor executor = EventLogger.backgroundExecutor;
                // When the toggle is on, a new EventLogger and the context go to the background
                // executor as a kind-26 task. A null executor throws IllegalStateException, which
                // aborts the rest of this job.
                if (FeatureToggle.isEnabled()) {
                    EventLogger eventLogger = new EventLogger(context, applicationId);
                    ScheduledThreadPoolExecutor backgroundExecutor = EventLogger.backgroundExecutor;
                    if (backgroundExecutor == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    backgroundExecutor.execute(new androidx.browser.trusted.d(26, context, eventLogger));
                }
                try {
                    Context appContext = SdkContextHolder.getApplicationContext();
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled in.
                    ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128);
                    Intrinsics.checkNotNullExpressionValue(applicationInfo, "ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)");
                    Bundle bundle = applicationInfo.metaData;
                    // A missing bundle or a false or absent flag skips the auto app link event
                    // entirely.
                    if (bundle != null && bundle.getBoolean("com.facebook.sdk.AutoAppLinkEnabled", false)) {
                        EventLogger2 eventLogger2 = new EventLogger2(appContext);
                        Bundle bundle2 = new Bundle();
                        // A missing scheme is not fatal: the warning is added to the event
                        // parameters and logged, and the event is still sent.
                        if (!SchemeValidator.isSchemeConfigured()) {
                            bundle2.putString("SchemeWarning", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                            Log.w("sa.o0", "You haven't set the Auto App Link URL scheme: fb<YOUR APP ID> in AndroidManifest");
                        }
                        if (FeatureToggle.isEnabled()) {
                            EventLogger eventLogger = eventLogger2.logger;
                            eventLogger.getClass();
                            eventLogger.logEvent("fb_auto_applink", null, bundle2, false, SdkExecutors.sessionId());
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // without the package info there is no metadata to check
                }
                Context applicationContext = SdkContextHolder.getApplicationContext().getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext().applicationContext");
                // The getClass call only forces a null check on the holder's logger.
                new LoggerHolder(applicationContext).logger.getClass();
                TaskQueue taskQueue = WorkTaskExecutor.queue;
                FlushReason flushReason = FlushReason.EXPLICIT;
                // Posts a task built from FlushReason.EXPLICIT with kind 11 and returns without
                // waiting for it, so this job always yields null.
                WorkTaskExecutor.executor.execute(new androidx.constraintlayout.helper.widget.a_2(flushReason, 11));
                return null;
            }
            case 3:
                return ((WorkSpecHolder) this.b_2).value;
            case 4:
                ((TaskCompletionSource) this.b_2).setResult(null);
                return null;
            case 5:
                return ((FirebaseInstanceProvider) this.b_2).get("firebase");
            default: {
                JsonFileStore jsonFileStore = (JsonFileStore) this.b_2;
                // Holding the store's monitor serializes this read with any other code
                // synchronized on the same store.
                synchronized (jsonFileStore) {
                    try {
                        fileInputStream = jsonFileStore.context.openFileInput(jsonFileStore.fileName);
                        // available() gives the bytes remaining in the local file and sizes the
                        // buffer. An empty file gives a zero-length buffer whose text is not a
                        // JSON object, so parsing fails and null is returned.
                        int available = fileInputStream.available();
                        byte[] bytes = new byte[available];
                        fileInputStream.read(bytes, 0, available);
                        data = JsonDeserializer.parse(new JSONObject(new String(bytes, "UTF-8")));
                    } catch (JSONException | FileNotFoundException ignored) {
                        // a missing or malformed file yields no data
                    } finally {
                        // The stream closes whether parsing succeeded or failed, and a failure to
                        // close propagates as IOException from call.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
                // The value is null for a missing or malformed file; otherwise it is the
                // deserialized object.
                return data;
            }
        }
    }
}
