// A firebase-messaging class under its R8 name (Firebase is not served here), as EventRunnable kind
// 6 runs it: a blocking call whose value or failure completes a task. Without Firebase it fails.
package com.google.firebase.messaging;

public class r_2 {
    public Object d() throws Exception {
        throw new java.io.IOException("Firebase is not available");
    }
}
