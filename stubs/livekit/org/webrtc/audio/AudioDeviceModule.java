// Stand-in for the WebRTC SDK's AudioDeviceModule (not served; see PeerConnectionFactory): the audio
// module type LiveKit's RTCModule provides and mutes; JavaAudioDeviceModule is the one it makes.
package livekit.org.webrtc.audio;

public interface AudioDeviceModule {
    void release();

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);
}
