// Stand-in for the WebRTC SDK's DataChannel (not served; see PeerConnectionFactory): a channel
// LiveKit opens on its publisher connection (`_reliable`, `_lossy`); it turns OPEN when its
// PeerConnection connects (its observer told), and what is sent goes nowhere (no media path).
package livekit.org.webrtc;

import java.nio.ByteBuffer;

public class DataChannel {
    public static class Init {
        public boolean ordered = true;
        public int maxRetransmits = -1;
    }

    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final String label;
    private final int id;
    private volatile State state = State.CONNECTING;
    private volatile Observer observer;

    DataChannel(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public String label() {
        return label;
    }

    public int id() {
        return id;
    }

    public State state() {
        return state;
    }

    public void registerObserver(Observer observer) {
        this.observer = observer;
    }

    public void unregisterObserver() {
        observer = null;
    }

    /** Sent while open; with no media path nothing arrives anywhere. */
    public boolean send(Buffer buffer) {
        return state == State.OPEN;
    }

    /** Nothing is ever queued: what is sent goes nowhere at once. */
    public long bufferedAmount() {
        return 0;
    }

    public void close() {
        setState(State.CLOSED);
    }

    public void dispose() {
        state = State.CLOSED;
        observer = null;
    }

    void setState(State state) {
        if (this.state == state) return;
        this.state = state;
        Observer current = observer;
        if (current != null) current.onStateChange();
    }
}
