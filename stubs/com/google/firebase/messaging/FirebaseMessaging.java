// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging is not served by
// the registry): this machine has no push service, so no token is ever issued; deleting it
// completes at once.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Completes once the (absent) token is gone. */
    public Task<Void> deleteToken() {
        return Tasks.forResult(null);
    }
}
