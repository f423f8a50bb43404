// media3's NetworkTypeObserver receiver under the re-homed name BoundTask kinds 6 and 7 use (owner:
// the observer). Its handling of a connectivity broadcast is BoundTask kind 7 on the observer's
// executor; while BoundTask waits in build/compile-excludes.txt a broadcast changes nothing here.
package app.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ConnectivityReceiver(@JvmField val owner: Any?, @JvmField val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
    }
}
