// WebRTC's stats callback (livekit.org.webrtc.RTCStatsCollectorCallback, the WebRTC stand-in's) under
// the name the group call's stats waits hand to LiveKit's engine.
package rtc

typealias RoomCallback = livekit.org.webrtc.RTCStatsCollectorCallback
