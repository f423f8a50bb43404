// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served here). There is no
// FirebaseApp in this build, so getInstance throws IllegalStateException as the library does when
// the default app is not initialized: PushManager.isFirebaseAvailable is false and the push calls
// are skipped. getToken and deleteToken keep the library's form (a Play services Task).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("Firebase messaging is not available"));
    }

    public Task<Void> deleteToken() {
        return Tasks.forResult(null);
    }
}
