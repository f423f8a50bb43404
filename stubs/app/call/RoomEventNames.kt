// LiveKit's Room, participants and event bus (livekit-android, served) as RoomEventCollector reads
// them: a participant's identity() is its Identity's value; the Room's remote participants by
// identity (ParticipantId); a permissions event's permissions are its new ones; the event bus's
// postEventIn is its postEvent in a scope. A participant's data tracks, which the served 2.20.3
// lacks, are none (datatrack.RemoteDataTracks), and a published one is not taken.
package app.call

import datatrack.DataTrack
import datatrack.RemoteDataTracks
import io.livekit.android.events.BroadcastEventBus
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.ParticipantPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import participant.ParticipantId

typealias ConnectionState = io.livekit.android.room.Room.State

fun Participant.identity(): String? = identity?.value

@Suppress("UNCHECKED_CAST")
val CallConnection.remoteParticipants: Map<ParticipantId, CallPeer> get() = remoteParticipants() as Map<ParticipantId, CallPeer>

val CallPeer.dataTracks: RemoteDataTracks get() = RemoteDataTracks()

fun CallConnection.handleDataTrackPublished(track: DataTrack) = Unit

val RoomEvent.ParticipantPermissionsChanged.permissions: ParticipantPermission? get() = newPermissions

fun <T> BroadcastEventBus<T>.postEventIn(event: T, scope: CoroutineScope): Job = postEvent(event, scope)
