// Stand-in for the WebRTC SDK's FrameCryptorAlgorithm (not served; see PeerConnectionFactory): the
// frame cipher LiveKit asks for.
package livekit.org.webrtc;

public enum FrameCryptorAlgorithm { AES_GCM }
