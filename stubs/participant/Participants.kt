// LiveKit's participants (served) under the re-homed names CaptureSessionTask casts to.
package participant

typealias LocalParticipant = io.livekit.android.room.participant.LocalParticipant
typealias RemoteParticipant = io.livekit.android.room.participant.RemoteParticipant
typealias ParticipantId = io.livekit.android.room.participant.Participant.Identity
