// Stand-in for the WebRTC SDK's PeerConnectionFactory (io.github.webrtc-sdk:android-prefixed, a
// device-level media engine not served here): initialize and the builder LiveKit's RTCModule makes
// it with (its audio module, processing and codec factories are kept, none runs), the peer
// connections it creates (PeerConnection: signalling states only, no media), and audio sources and
// tracks that capture nothing. It has no codecs, so the capabilities it reports name none.
package livekit.org.webrtc;

import android.content.Context;
import livekit.org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactory {
    /** What initialize was given (nothing native is loaded). */
    public static class InitializationOptions {
        public final Context applicationContext;

        InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setNativeLibraryName(String name) {
                return this;
            }

            public Builder setInjectableLogger(Loggable logger, Logging.Severity severity) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    /** The factory's network options (LiveKit passes them on untouched). */
    public static class Options {
    }

    public static class Builder {
        private AudioDeviceModule audioDeviceModule;

        public Builder setOptions(Options options) {
            return this;
        }

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public Builder setAudioProcessingFactory(AudioProcessingFactory factory) {
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }

    private static volatile InitializationOptions initialized;

    public static void initialize(InitializationOptions options) {
        initialized = options;
    }

    public static Builder builder() {
        if (initialized == null) throw new IllegalStateException("PeerConnectionFactory.initialize was not called");
        return new Builder();
    }

    public RtpCapabilities getRtpSenderCapabilities(MediaStreamTrack.MediaType mediaType) {
        return new RtpCapabilities();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration) {
        return new PeerConnection();
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public void dispose() {
    }
}
