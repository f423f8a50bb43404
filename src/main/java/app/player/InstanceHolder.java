/*
 * Keeps one lazily created BluetoothEndpointManager per process, created under the holder's lock
 * on the first request.
 */
package app.player;

import android.content.Context;

import wallet.session.BluetoothEndpointManager;

public final class InstanceHolder {
    public static final InstanceHolder sharedInstance;
    public BluetoothEndpointManager instance;

    static {
        InstanceHolder holder = new InstanceHolder();
        holder.instance = null;
        sharedInstance = holder;
    }

    public static BluetoothEndpointManager getInstance(Context context) {
        BluetoothEndpointManager bluetoothEndpointManager;
        InstanceHolder instanceHolder = sharedInstance;
        synchronized (instanceHolder) {
            if (instanceHolder.instance == null) {
                // Prefers the application context so the cached instance does not keep the
                // caller's context; the given context is used when that is null. Later calls
                // ignore their context entirely.
                if (context.getApplicationContext() != null) {
                    context = context.getApplicationContext();
                }
                instanceHolder.instance = new BluetoothEndpointManager(context, 1);
            }
            bluetoothEndpointManager = instanceHolder.instance;
        }
        return bluetoothEndpointManager;
    }
}
