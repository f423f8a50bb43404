// Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging,
// not served here): the two callbacks the app's PushService overrides. The library's own delivery
// (the MESSAGING_EVENT intents from Google Play services) is not here, so nothing calls them but
// the app's code and its tests.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {

    /** A message arrived while the app runs. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** The registration token was issued or refreshed. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
