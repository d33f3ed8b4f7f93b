// Stand-in for Firebase Authentication's FirebaseUser (firebase-auth, not served): uid and id token.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String idToken;

    FirebaseUser(String uid, String idToken) {
        this.uid = uid;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Always true in this stub; the real class reports true only for an anonymous sign-in.
     */
    public boolean isAnonymous() {
        return true;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
