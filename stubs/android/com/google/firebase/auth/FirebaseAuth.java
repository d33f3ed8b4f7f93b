// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth, not served): anonymous
// sign-in and the signed-in user's id token, the members the app calls. No sign-in server is
// reached: sign-in succeeds only with a token a test supplied through supplyToken, else it fails.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();
    private static String suppliedToken;
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** What the sign-in server would answer: the id token the next anonymous user gets. */
    public static synchronized void supplyToken(String token) {
        suppliedToken = token;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (suppliedToken == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_NETWORK_REQUEST_FAILED", "No sign-in server"));
        }
        currentUser = new FirebaseUser(UUID.randomUUID().toString(), suppliedToken);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
