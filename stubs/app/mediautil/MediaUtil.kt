// Stand in for media3's util classes under the re-homed names MultiAdapter uses: Logs (media3's Log,
// warn hands on to it) and MessageHandler (a HandlerWrapper: the handler its messages go to, and a
// holder that sends one obtained message to its target).
package app.mediautil

import android.os.Handler
import android.os.Message

object Logs {
    @JvmStatic
    fun warn(tag: String, message: String, error: Throwable?) {
        androidx.media3.common.util.Log.w(tag, message, error)
    }
}

class MessageHandler(@JvmField val handler: Handler) {
    class MessageHolder {
        @JvmField
        var message: Message? = null

        fun send() {
            message!!.sendToTarget()
            message = null
        }
    }

    companion object {
        @JvmStatic
        fun obtainHolder(): MessageHolder = MessageHolder()
    }
}
