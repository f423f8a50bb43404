// LiveKit's room events (livekit-android, served) under the re-homed names RoomEventCollector reads:
// the call's branches (3, the direct call; 4, the group call) see LiveKit's own RoomEvent classes
// (type aliases), and the events LiveKit's Room posts itself are built by it (the functions of their
// re-homed forms, handing on to LiveKit's constructors). The participant events that the collector's
// branches 0-2 (the Room's own forwarding, which the served Room runs privately) switch on have no
// re-homed form in LiveKit 2.20.3: they are plain declarations here, which nothing builds.
package events

import app.call.CallConnection
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.ParticipantPermission
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.TrackPublication

typealias RoomEvent = io.livekit.android.events.RoomEvent
typealias ParticipantJoinedEvent = io.livekit.android.events.RoomEvent.ParticipantConnected
typealias ParticipantLeftEvent = io.livekit.android.events.RoomEvent.ParticipantDisconnected
typealias DisconnectedEvent = io.livekit.android.events.RoomEvent.Disconnected
typealias ReconnectingEvent = io.livekit.android.events.RoomEvent.Reconnecting
typealias ReconnectedEvent = io.livekit.android.events.RoomEvent.Reconnected
typealias ActiveSpeakersEvent = io.livekit.android.events.RoomEvent.ActiveSpeakersChanged
typealias ParticipantAudioSubscribedEvent = io.livekit.android.events.RoomEvent.TrackSubscribed
typealias AudioTrackPublishedEvent = io.livekit.android.events.RoomEvent.TrackPublished
typealias PermissionUpdateEvent = io.livekit.android.events.RoomEvent.ParticipantPermissionsChanged

private fun room(connection: CallConnection): Room = (connection as Any) as Room

fun AudioTrackPublishedEvent(room: CallConnection, publication: TrackPublication, participant: Participant) =
    AudioTrackPublishedEvent(room(room), publication, participant)

fun PermissionUpdateEvent(room: CallConnection, participant: Participant, permissions: ParticipantPermission?) =
    PermissionUpdateEvent(room(room), participant, permissions, null)

/** A participant event the Room forwards (branches 0 and 2). */
interface CallEvent

class TrackSubscribedEvent(val publication: TrackPublication, val remoteParticipant: RemoteParticipant) : CallEvent
class TrackUnsubscribedEvent(val publication: TrackPublication, val remoteParticipant: RemoteParticipant) : CallEvent
class TrackUpdateEvent : CallEvent
class TrackStateEvent : CallEvent
class StreamStateEvent : CallEvent
class ConnectionEvent : CallEvent
class ConnectionStateChangedEvent : CallEvent
class ParticipantEvent : CallEvent
class ParticipantUpdateEvent : CallEvent
class ParticipantAttributesEvent(val participant: Participant, val changedAttributes: Map<String, String>, val oldAttributes: Map<String, String>) : CallEvent
class PermissionChangedEvent(val changedParticipant: Participant, val newPermissions: ParticipantPermission?) : CallEvent

/** The Room's refresh of its participants' state after a forwarded event. */
class SnapshotEvent() {
    constructor(room: CallConnection, participant: Participant, changed: Map<String, String>, old: Map<String, String>) : this()
    constructor(room: CallConnection, publication: TrackPublication, participant: RemoteParticipant) : this()
}
