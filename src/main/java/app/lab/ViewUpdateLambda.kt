package app.lab

import android.view.View
import android.widget.VideoView

/**
 * A view callback of AndroidView, by kind: 23, the media viewer's release, stops the video view's
 * playback when the viewer leaves the composition.
 */
class ViewUpdateLambda(private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 23) (view as? VideoView)?.stopPlayback()
    }
}
