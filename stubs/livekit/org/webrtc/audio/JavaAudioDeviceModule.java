// Stand-in for the WebRTC SDK's JavaAudioDeviceModule (not served; see PeerConnectionFactory): the
// audio module its builder (b_2) makes, holding the builder's settings; with no audio device or
// engine behind it, starting (c) and stopping (d) the recording change nothing, and it has no native
// module (0); release() drops it. The native handle and its lock are as the closer reads them.
// builder(context) is the builder under its own name, as LiveKit's RTCModule makes the module: its
// settings and callbacks are taken and none is called (no device records or plays); the mutes are
// kept.
package livekit.org.webrtc.audio;

import android.content.Context;
import android.media.AudioAttributes;
import app.audio.PrefHolder;

public class JavaAudioDeviceModule implements AudioDeviceModule {
    /** The module's callbacks, which LiveKit implements; with no audio device none is called. */
    public interface AudioRecordErrorCallback {
    }

    public interface AudioRecordStateCallback {
    }

    public interface AudioTrackErrorCallback {
    }

    public interface AudioTrackStateCallback {
    }

    public interface SamplesReadyCallback {
    }

    public interface AudioBufferCallback {
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            return this;
        }

        public Builder setAudioRecordErrorCallback(AudioRecordErrorCallback callback) {
            return this;
        }

        public Builder setAudioTrackErrorCallback(AudioTrackErrorCallback callback) {
            return this;
        }

        public Builder setAudioRecordStateCallback(AudioRecordStateCallback callback) {
            return this;
        }

        public Builder setAudioTrackStateCallback(AudioTrackStateCallback callback) {
            return this;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
            return this;
        }

        public Builder setAudioBufferCallback(AudioBufferCallback callback) {
            return this;
        }

        public Builder setAudioSource(int source) {
            return this;
        }

        public Builder setAudioAttributes(AudioAttributes attributes) {
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule();
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    private boolean speakerMute;
    private boolean microphoneMute;
    public final Object nativeLock = new Object();
    public long nativeAudioDeviceModule;
    public final b_2 settings;

    public JavaAudioDeviceModule() {
        this(null);
    }

    public JavaAudioDeviceModule(b_2 settings) {
        this.settings = settings;
    }

    public void c(PrefHolder options) {
    }

    public void d() {
    }

    @Override
    public void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    /** Starts the recorder ahead of a published microphone (LiveKit's prewarm); no device to start. */
    public void prewarmRecording() {
    }

    /** Stops a prewarmed recorder; none was started. */
    public void requestStopRecording() {
    }

    /** Releases the native module (none without an engine). */
    @Override
    public void release() {
        synchronized (nativeLock) {
            nativeAudioDeviceModule = 0;
        }
    }
}
