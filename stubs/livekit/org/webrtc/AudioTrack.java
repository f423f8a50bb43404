// Stand-in for the WebRTC SDK's AudioTrack (not served; see PeerConnectionFactory): an audio track
// that plays and captures nothing; its volume and sinks are kept and never fed.
package livekit.org.webrtc;

import java.util.HashSet;
import java.util.Set;

public class AudioTrack extends MediaStreamTrack {
    private final Set<AudioTrackSink> sinks = new HashSet<>();
    private double volume = 1.0;

    public AudioTrack(String id) {
        super(id);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public void addSink(AudioTrackSink sink) {
        sinks.add(sink);
    }

    public void removeSink(AudioTrackSink sink) {
        sinks.remove(sink);
    }
}
