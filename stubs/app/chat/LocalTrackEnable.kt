// LiveKit's LocalParticipant.setTrackEnabled (private in livekit-android 2.20.3) under R8's name E, as
// MediaUriResolver turns the call's microphone on or off: handed on to the participant's public
// setMicrophoneEnabled / setCameraEnabled (app.call.JoinParticipant is LiveKit's LocalParticipant,
// li.y_2 its Track.Source: aliases).
package app.chat

import app.call.JoinParticipant
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.track.Track
import li.y_2

suspend fun JoinParticipant.E(source: y_2, enabled: Boolean) {
    val participant = (this as Any) as LocalParticipant
    when ((source as Any) as Track.Source) {
        Track.Source.MICROPHONE -> participant.setMicrophoneEnabled(enabled)
        Track.Source.CAMERA -> participant.setCameraEnabled(enabled)
        else -> error("no switch for $source")
    }
}
