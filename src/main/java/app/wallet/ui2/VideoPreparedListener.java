/*
 * Listener that runs once the MediaPlayer is prepared, turning off looping and starting the
 * captured VideoView.
 */
package app.wallet.ui2;

import android.media.MediaPlayer;
import android.widget.VideoView;

// Starts the video once prepared, without looping.
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView view;

    public VideoPreparedListener(VideoView view) { this.view = view; }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Looping is set on the MediaPlayer handed to this callback before view.start() is called.
        mp.setLooping(false);
        view.start();
    }
}
