// LiveKit's RTCEngine stats and LocalParticipant's track switch (livekit-android, served) in the
// forms the group call's microphone code calls: query asks the engine for its publisher's (primary)
// or subscriber's stats; ParticipantCalls.setSourceEnabled is CallParticipant.setSourceEnabled
// (build/aliases/app.txt), LocalParticipant's private setTrackEnabled, through its public switches.
package app.call

import io.livekit.android.room.RTCEngine
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.track.Track
import livekit.org.webrtc.RTCStatsCollectorCallback

fun RTCEngine.query(callback: RTCStatsCollectorCallback, primary: Boolean) {
    if (primary) getPublisherRTCStats(callback) else getSubscriberRTCStats(callback)
}

object ParticipantCalls {
    @JvmStatic
    suspend fun setSourceEnabled(participant: CallParticipant, source: Track.Source, enabled: Boolean) {
        val local = (participant as Any) as LocalParticipant
        when (source) {
            Track.Source.CAMERA -> local.setCameraEnabled(enabled)
            Track.Source.SCREEN_SHARE -> local.setScreenShareEnabled(enabled)
            else -> local.setMicrophoneEnabled(enabled)
        }
    }
}
