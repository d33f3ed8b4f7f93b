/*
 * Groups static Android helpers for bundles, null checks, stream closing, drawable lookup and
 * Firebase Messaging preferences. It also has one instance flow for email reauthentication. That
 * flow chains Firebase Auth tasks and relies on a subclass to supply fetchSignInMethods. The only
 * shared state is the AppCompat flag that getDrawableCompat reads and can clear.
 */
package app.support.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.apollographql.apollo3.api.u_2;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import helpers.AppendHelper;

import continuations.TaskQueue;

import events.LoggedEvent;

import auth.RecaptchaContinuation;

public abstract class AppHelpers {
    public static String[] cachedNames;

    /**
     * Cleared for good once AppCompatResources turns out to be missing, so later lookups go
     * straight to ResourcesCompat. It is volatile so every thread sees the change.
     */
    public static volatile boolean useAppCompatResources = true;

    /**
     * Each LoggedEvent becomes one Bundle with its type and timestamp, in input order. An element
     * of another type fails the cast.
     */
    public static final ArrayList toEventBundles(ArrayList list) {
        ArrayList bundles = new ArrayList<>();
        for (LoggedEvent event : (ArrayList<LoggedEvent>) list) {
            BaseBundle bundle = new Bundle();
            bundle.putInt("event_type", event.type);
            bundle.putLong("event_timestamp", event.timestamp);
            bundles.add(bundle);
        }
        return bundles;
    }

    public static void checkSet(Object obj, Class clss) {
        if (obj == null) {
            throw new IllegalStateException(clss.getCanonicalName() + " must be set");
        }
    }

    public static void requireProvidedNonNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void requireProvidedValue(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    public static void closeQuietly(Closeable stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException unused) {
        }
    }

    /**
     * Tries AppCompatResources first, wrapping context2 in the theme when one is given. A missing
     * AppCompat class disables that path. An IllegalStateException falls back to ContextCompat
     * only when the two contexts have different package names, and is rethrown otherwise. A
     * NotFoundException falls through to ResourcesCompat, which uses context2's own theme when
     * none was passed.
     */
    public static Drawable getDrawableCompat(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            if (useAppCompatResources) {
                return AppCompatResources.getDrawable(theme != null ? new ContextThemeWrapper(context2, theme) : context2, i);
            }
        } catch (NoClassDefFoundError unused) {
            useAppCompatResources = false;
        } catch (IllegalStateException e) {
            if (!context.getPackageName().equals(context2.getPackageName())) {
                return ContextCompat.getDrawable(context2, i);
            }
            throw e;
        } catch (Resources.NotFoundException e2) {
        }
        if (theme == null) {
            theme = context2.getTheme();
        }
        return ResourcesCompat.getDrawable(context2.getResources(), i, theme);
    }

    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            AppendHelper.checkElement(it.next());
            // Any element makes this throw: checkElement runs on the first one, then throw null
            // raises a NullPointerException. An empty list returns normally.
            throw null;
        }
    }

    public static SharedPreferences getMessagingPreferences(Context context) {
        // Prefers the application context, so the preferences are not bound to the caller's
        // short-lived context; mode 0 is MODE_PRIVATE.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        return context.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public abstract List filterProviders(String str, List list);
    public abstract Task fetchSignInMethods(String email);

    public Task reauthenticateWithCaptcha(final FirebaseAuth firebaseAuth, final String email, final RecaptchaAction recaptchaAction) {
        // The same task queue runs in both branches.
        final TaskQueue taskQueue = new TaskQueue(this, 26);
        final u_2 authHelper = firebaseAuth.h();
        if (authHelper != null) {
            zzafn recaptchaConfig = (zzafn) authHelper.b;
            // A null helper, a null config, or a config without the email-password provider all
            // fall through to the fetchSignInMethods path below.
            if ((recaptchaConfig != null && recaptchaConfig.zzb("EMAIL_PASSWORD_PROVIDER")) == true) {
                // Starts from the helper's task with the email and the reCAPTCHA action, passes it
                // through the task queue, then through a RecaptchaContinuation.
                return authHelper.d(email, Boolean.FALSE, recaptchaAction).continueWithTask(taskQueue).continueWithTask(new RecaptchaContinuation(email, authHelper, recaptchaAction, taskQueue, 13));
            }
        }
        // Fallback path: fetchSignInMethods(null) first, then a RecaptchaContinuation built from
        // the action, the auth instance, the email and the queue.
        return fetchSignInMethods(null).continueWithTask(new RecaptchaContinuation(recaptchaAction, firebaseAuth, email, taskQueue));
    }
}
