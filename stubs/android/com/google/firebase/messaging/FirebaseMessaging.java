// Stand-in for the one class of com.google.firebase:firebase-messaging 22.0.0 that can't run here
// (the artifact is served and used: FirebaseMessagingService, RemoteMessage). The real
// FirebaseMessaging needs a default FirebaseApp (the google-services values) and fetches the
// registration token from Google's servers through Play services; this class is compiled over the
// AAR's copy and answers the token the device was issued: the one a test supplied through
// supplyToken (the token that the SDK also hands to the app's service in onNewToken), else the
// fetch fails as it does without Play services.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private static String suppliedToken;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** What Google's servers would issue: the registration token of this device (null: none). */
    public static synchronized void supplyToken(String token) {
        suppliedToken = token;
    }

    public synchronized Task<String> getToken() {
        if (suppliedToken == null) {
            return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
        }
        return Tasks.forResult(suppliedToken);
    }
}
