/*
 * Gathers independent helpers in one stateless class: Facebook share-content checks, a per-app
 * browser sign-in session preference store, Conscrypt socket matching and hostname verification
 * for OkHttp, and a pass-through Glide transform. The share checks chain together.
 * validateMediaContent runs validateMedia on each item, which dispatches to validatePhoto or
 * validateVideo, and validateVideoContent checks the video and then any preview photo. Rejected
 * content mostly raises FacebookException, but a missing content provider raises
 * IllegalStateException instead.
 */
package sharing;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import okio.Buffer;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMedia;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.ShareStoryContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;

import com.bumptech.glide.load.Options;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

import com.bumptech.glide.load.engine.Resource;

import kotlin.text.StringsKt;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

import com.facebook.FacebookSdk;
import com.facebook.FacebookException;


import kotlin.jvm.internal.Intrinsics;




import okhttp3.internal.platform.ConscryptPlatform;

import okhttp3.internal.platform.android.ConscryptSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;


import com.facebook.internal.Utility;

import com.facebook.internal.Validate;

import com.facebook.share.internal.ShareContentValidation;

public class ShareContentValidator implements ResultTransformer, ConscryptHostnameVerifier, DeferredSocketAdapter.Factory {

    public ShareContentValidator(int variant) {
    }

    public ShareContentValidator() {
    }

    /**
     * Opens private preferences named by a fixed prefix ending in a dot followed by the app name,
     * so each app name gets a separate file.
     */
    public static SharedPreferences getSignInSessionPreferences(Context context, String appName) {
        return context.getSharedPreferences(
                String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", appName),
                Context.MODE_PRIVATE
        );
    }

    /**
     * Removes every key present when getAll is read and batches all removals in one editor. The
     * changes are then committed with apply, which writes asynchronously.
     */
    public static void clearPreferences(SharedPreferences prefs) {
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : prefs.getAll().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void validateStoryContent(ShareStoryContent validate) {
        ShareContentValidation.validateForStoryShare(validate);
    }

    public void validateVideoContent(ShareVideoContent videoContent) {
        // The preview photo is optional and is validated only when present.
        Intrinsics.checkNotNullParameter(videoContent, "videoContent");
        validateVideo(videoContent.getVideo());
        SharePhoto thumb = videoContent.getPreviewPhoto();
        if (thumb != null) {
            validatePhoto(thumb);
        }
    }

    public static void validateVideo(ShareVideo video) {
        if (video == null) {
            throw new FacebookException("Cannot share a null ShareVideo");
        }
        Uri localUrl = video.getLocalUrl();
        if (localUrl == null) {
            throw new FacebookException("ShareVideo does not have a LocalUrl specified");
        }

        // The scheme test ignores case, so FILE or Content pass. Http, https or a missing scheme
        // fail both comparisons and throw.
        if (!StringsKt.equals("content", localUrl.getScheme(), true) && !StringsKt.equals("file", localUrl.getScheme(), true)) {
            throw new FacebookException("ShareVideo must reference a video that is on the device");
        }
    }

    /**
     * Each method from here through onPacket has an empty body, except isReady, which always
     * reports false.
     */
    public void onClose() {
    }

    public void onDelay(int delay) {
    }

    public void onHeader(Object headers) {
    }

    public void onName(String name) {
    }

    public void onSettings(Object settings) {
    }

    public void onPriority(int streamId) {
    }

    public void onFlag(boolean ack) {
    }

    public boolean isReady() {
        return false;
    }

    public void onPing(Object ping) {
    }

    public void onReset() {
    }

    public void onInput(InputStream input) {
    }

    public void onCode(Object trailers) {
    }

    public void flush() {
    }

    public void onWindowSize(int windowSizeIncrement) {
    }

    public void onPacket(Object packet) {
    }

    /**
     * Derives nanoseconds from wall-clock milliseconds, so resolution stays one millisecond and
     * the value can jump with the system clock; for example, 1500 ms becomes 1,500,000,000 ns.
     */
    public long currentNanos() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }

    @Override
    public SocketAdapter create(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }

    @Override
    public Resource transform(Resource supplier, Options observer) {
        // Returns the given resource unchanged and ignores the options.
        return supplier;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // The platform support check comes first, so Conscrypt.isConscrypt is reached only when
        // that check passes.
        return ConscryptPlatform.Companion.isSupported() && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public boolean verify(java.security.cert.X509Certificate[] certs, String hostname, SSLSession session) {
        // The certificate array is not consulted; the decision rests on the default HTTPS hostname
        // verifier applied to the hostname and session.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public void sendNoop(StringBuilder commander) {
        // Appends the literal noop with no separator.
        commander.append("noop");
    }

    public void validateLinkContent(ShareLinkContent linkContent) {
        Intrinsics.checkNotNullParameter(linkContent, "linkContent");
        Uri contentUrl = linkContent.getContentUrl();
        if (contentUrl != null &&
                !Utility.isWebUri(contentUrl)) {
            throw new FacebookException("Content Url must be an http:// or https:// url");
        }
    }

    public void validateMedia(ShareMedia medium) {
        Intrinsics.checkNotNullParameter(medium, "medium");

        // Only SharePhoto and ShareVideo are accepted. Any other subtype fails with its simple
        // class name in the message, formatted with Locale.ROOT so the text does not vary by
        // device locale.
        if (medium instanceof SharePhoto photo) {
            validatePhoto(photo);
        } else if (medium instanceof ShareVideo video) {
            validateVideo(video);
        } else {
            String message = String.format(
                    Locale.ROOT,
                    "Invalid media type: %s", medium.getClass().getSimpleName());
            Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(locale, format, *args)");
            throw new FacebookException(message);
        }
    }

    public void validateMediaContent(ShareMediaContent mediaContent) {
        Intrinsics.checkNotNullParameter(mediaContent, "mediaContent");
        List<? extends ShareMedia> media = mediaContent.getMedia();
        // Null and empty lists give the same message. A list of seven items fails the limit of six
        // before any item is validated. Otherwise items are checked in order, and the first bad
        // one stops the loop.
        if (media == null) {
            throw new FacebookException("Must specify at least one medium in ShareMediaContent.");
        } else if (media.isEmpty()) {
            throw new FacebookException("Must specify at least one medium in ShareMediaContent.");
        } else if (media.size() > 6) {
            String message = String.format(
                    Locale.ROOT,
                    "Cannot add more than %d media." , 6);
            Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(locale, format, *args)");
            throw new FacebookException(message);
        }

        for (ShareMedia medium : media) {
            validateMedia(medium);
        }
    }

    public void validatePhoto(SharePhoto photo) {
        Intrinsics.checkNotNullParameter(photo, "photo");

        Bitmap bitmap = photo.getBitmap();
        Uri imageUrl = photo.getImageUrl();
        // A photo needs at least one source, so when the bitmap is absent the URL is non-null past
        // this point, which the web check below relies on.
        if (bitmap == null && imageUrl == null) {
            throw new FacebookException("SharePhoto does not have a Bitmap or ImageUrl specified");
        }

        // Without a bitmap, a web image URL is rejected here, so only bitmaps and local URIs reach
        // the content provider check.
        if (bitmap == null &&
                Utility.isWebUri(imageUrl)) {
            throw new FacebookException("Cannot set the ImageUrl of a SharePhoto to the Uri of an image on the web when sharing SharePhotoContent");
        }

        // This condition holds for every photo that reaches it, and the short circuit skips
        // isWebUri whenever a bitmap exists.
        if (bitmap != null ||
                !Utility.isWebUri(imageUrl)) {
            Context ctx;
            // The initialization check runs before the SDK application context and id are read.
            Validate.sdkInitialized();
            ctx = FacebookSdk.getApplicationContext();
            String authority = FacebookSdk.getApplicationId();
            PackageManager pm = ctx.getPackageManager();
            if (pm != null) {
                // The provider authority is the fixed prefix with the application id appended
                // directly, so id 123 gives com.facebook.app.FacebookContentProvider123. Without a
                // package manager the check is skipped.
                String path = Intrinsics.stringPlus("com.facebook.app.FacebookContentProvider", authority);
                ProviderInfo pi = pm.resolveContentProvider(path, 0);
                if (pi == null) {
                    throw new IllegalStateException(
                            String.format(
                                    "A ContentProvider for this app was not set up in the AndroidManifest.xml, please add %s as a provider to your AndroidManifest.xml file. See https://developers.facebook.com/docs/sharing/android for more info.",
                                    new Object[]{
                                            path
                                    }
                            ).
                                    toString()
                    );
                }
            }
        }
    }

    /**
     * Six instances are created with an argument the constructor ignores and have no fields, so
     * they are interchangeable.
     */
    public static final ShareContentValidator sharedInstance = new ShareContentValidator(0);
    public static final ShareContentValidator sharedInstanceB = new ShareContentValidator(0);
    public static final ShareContentValidator sharedInstanceC = new ShareContentValidator(0);
    public static final ShareContentValidator sharedInstanceD = new ShareContentValidator(0);
    public static final ShareContentValidator sharedInstanceE = new ShareContentValidator(0);
    public static final ShareContentValidator sharedInstanceF = new ShareContentValidator(0);

    /**
     * The bounds are 4096 bytes and 1,048,576 bytes, and the upper one is 256 times the lower.
     */
    final static int MIN_BUFFER_SIZE = 4096;
    final static int MAX_BUFFER_SIZE = 1024 * 1024; // Maximum 1MiB.
}
