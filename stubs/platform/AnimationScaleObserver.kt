// Stands in for Compose UI's animation-scale content observer (the anonymous ContentObserver of
// WindowRecomposer's getAnimationScaleFlowFor, under the name ChatActionCoroutine 2 casts it to):
// each change of the setting wakes the flow through its channel; hands on to the framework's
// ContentObserver.
package platform

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import kotlinx.coroutines.channels.Channel

class AnimationScaleObserver(private val channel: Channel<Unit>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        channel.trySend(Unit)
    }
}
