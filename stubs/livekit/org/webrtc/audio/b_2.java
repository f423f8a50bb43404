// Stand-in for the WebRTC SDK's JavaAudioDeviceModule.Builder under its R8 name (not served; see
// PeerConnectionFactory): its settings as fields (k hardware echo cancelling, l noise suppression,
// m the audio attributes, e to j the callbacks and factories handed in); a() builds the module.
package livekit.org.webrtc.audio;

import android.content.Context;
import android.media.AudioAttributes;

public class b_2 {
    public final Context context;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public boolean k;
    public boolean l;
    public AudioAttributes m;

    public b_2(Context context) {
        this.context = context;
    }

    public JavaAudioDeviceModule a() {
        return new JavaAudioDeviceModule(this);
    }
}
