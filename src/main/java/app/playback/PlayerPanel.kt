/*
 * A panel that cannot be dismissed by the user. On each update it reads a scroll handle through an
 * observed switch lambda and, once ready, starts that handle and makes it the player. It releases
 * the previous player first, and dismissal releases the player and clears it.
 */
package app.playback

import app.preferences.SwitchLambda
import app.nodes.Measurable
import app.nodes.Observer
import app.nodes.observe
import app.panels.Panel
import app.scroll.ScrollHandle
import kotlin.jvm.internal.Ref.ObjectRef

class PlayerPanel : Panel(), Measurable, Observer {
    var player: ScrollHandle? = null
    var isReady = false

    override val isDismissible: Boolean get() = false

    override fun onUpdate() {
        // The lambda stores the handle it reads into the ref
        val ref = ObjectRef<ScrollHandle?>()
        observe(this, SwitchLambda(12, ref, this))
        val current = ref.element
        // Until isReady is true, the handle just read is discarded and player stays as it was.
        if (!isReady) return
        player?.release()
        current?.start()
        player = current
    }

    override fun onDismiss() {
        player?.release()
        player = null
    }
}
