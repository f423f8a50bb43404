// media3's internal utilities under the re-homed names BoundTask reads (media3-common's own are
// package-private or take other forms): `Latch` is media3's ConditionVariable (alias);
// HandlerWrapper (SystemHandlerWrapper: a message obtained, filled and sent to its handler);
// NetworkTypeObserver (the network type, set from a connectivity broadcast on its executor) and
// NetworkTypeCallback (API 31: a 5G NSA display override reported as type 10, else 4G, 5);
// LoadException; ValuePair.
package app.media.util

import android.os.Handler
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import androidx.annotation.RequiresApi
import java.util.concurrent.Executor

typealias Latch = androidx.media3.common.util.ConditionVariable

class HandlerWrapper(@JvmField val handler: Handler) {
    class Message {
        @JvmField var message: android.os.Message? = null

        fun send() {
            message!!.sendToTarget()
        }
    }

    companion object {
        @JvmStatic
        fun obtainWrapper(): Message = Message()
    }
}

open class NetworkTypeObserver(@JvmField val executor: Any) {
    @Volatile
    @JvmField var networkType: Int = 0

    fun updateNetworkType(type: Int) {
        networkType = type
    }
}

@RequiresApi(31)
class NetworkTypeCallback(@JvmField val observer: NetworkTypeObserver) :
    TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) {
        val type = info.overrideNetworkType
        val is5gNsa = type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ||
            type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE ||
            type == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED
        observer.updateNetworkType(if (is5gNsa) 10 else 5)
    }
}

open class LoadException(message: String?, cause: Throwable?) : Exception(message, cause)

class ValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
