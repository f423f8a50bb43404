// Stand-in for LiveKit's communication workaround (a silent looping AudioTrack that keeps the
// audio mode on voice calls) under R8's name, as ActionCoroutine kind 19 reads it: a the context,
// e the track (built on first use), f whether it plays; firstFlow (started) and secondFlow (playout
// stopped), the two states whose pair decides whether the track plays.
package vh;

import android.content.Context;
import android.media.AudioTrack;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class n_2 {
    public final Context a;
    public AudioTrack e;
    public final AtomicBoolean f = new AtomicBoolean(false);
    public final MutableStateFlow<Boolean> firstFlow = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> secondFlow = StateFlowKt.MutableStateFlow(true);

    public n_2(Context context) {
        this.a = context;
    }
}
