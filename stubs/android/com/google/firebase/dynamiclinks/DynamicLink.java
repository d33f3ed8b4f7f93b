// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served):
// a dynamic link is the given link with the Android package as the "apn" parameter.
package com.google.firebase.dynamiclinks;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) { this.uri = uri; }

    public Uri getUri() { return uri; }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) { this.packageName = packageName; }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) { this.packageName = packageName; }

            public AndroidParameters build() { return new AndroidParameters(packageName); }
        }
    }

    public static final class Builder {
        private Uri link;
        private Uri longLink;
        private AndroidParameters androidParameters;

        public Builder setLink(Uri link) { this.link = link; return this; }

        public Builder setLongLink(Uri longLink) { this.longLink = longLink; return this; }

        public Builder setAndroidParameters(AndroidParameters parameters) { this.androidParameters = parameters; return this; }

        public DynamicLink buildDynamicLink() {
            Uri.Builder builder = link.buildUpon();
            if (androidParameters != null) builder.appendQueryParameter("apn", androidParameters.packageName);
            return new DynamicLink(builder.build());
        }

        /** Without a shortening service the short link is the long link itself. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri shortLink = longLink != null ? longLink : buildDynamicLink().getUri();
            // The task is already complete with the link, while the library's task completes only
            // after a network request and can fail.
            return Tasks.forResult(() -> shortLink);
        }
    }
}
