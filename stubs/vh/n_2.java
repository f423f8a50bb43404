// Stand-in for LiveKit's communication workaround (a silent looping AudioTrack that keeps the
// audio mode on voice calls) under R8's name, as ActionCoroutine kind 19 reads it: a the context,
// e the track (built on first use), f whether it plays.
package vh;

import android.content.Context;
import android.media.AudioTrack;

import java.util.concurrent.atomic.AtomicBoolean;

public class n_2 {
    public final Context a;
    public AudioTrack e;
    public final AtomicBoolean f = new AtomicBoolean(false);

    public n_2(Context context) {
        this.a = context;
    }
}
