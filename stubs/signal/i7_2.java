// LiveKit's SignalResponse as the copied join step serializes a join answer (newBuilder, a sets the
// join, build, toByteArray); hands on to the served protocol class livekit.LivekitRtc.SignalResponse.
package signal;

public final class i7_2 {
    private final livekit.LivekitRtc.SignalResponse response;

    private i7_2(livekit.LivekitRtc.SignalResponse response) {
        this.response = response;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public byte[] toByteArray() {
        return response.toByteArray();
    }

    public static final class Builder {
        private final livekit.LivekitRtc.SignalResponse.Builder builder = livekit.LivekitRtc.SignalResponse.newBuilder();

        public Builder a(livekit.LivekitRtc.JoinResponse join) {
            builder.setJoin(join);
            return this;
        }

        public i7_2 build() {
            return new i7_2(builder.build());
        }
    }
}
