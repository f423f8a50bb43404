/*
 * Routes events from one call connection according to `branch`. Branches 0 and 2 turn low-level
 * call events into snapshot, audio-track and permission events; 0 sends some through
 * `eventBus.postEvent` and others through `CallConnection.emitEvent`, while 2 sends all of them
 * through `emitEvent`. Branch 1 handles data-track unpublishing by dropping the track from the
 * remote participant's map and notifying listeners. Branch 3 drives the one-to-one call's phase in
 * `CallManager`, and every other value drives `GroupCallManager`; both act only while the session
 * is that manager's current room. Each branch casts `value` to its expected type, so a flow of the
 * wrong type throws `ClassCastException`.
 */
package app.call

import android.util.Log
import app.chat.CallDiagLog
import app.chat.CallManager
import app.chat.CallPhase
import app.chat.GroupCallManager
import app.chat.GroupCallPhase
import app.chat.GroupCallStatus
import app.chat.Phase
import cc.solulu.wallet.R
import datatrack.DataTrackCustomEncoding
import datatrack.DataTrackEvent
import datatrack.DataTrackPublishedEvent
import datatrack.DataTrackRemovedEvent
import datatrack.DataTrackSchema
import datatrack.DataTrackUnpublishedEvent
import events.ActiveSpeakersEvent
import events.AudioTrackPublishedEvent
import events.CallEvent
import events.ConnectionEvent
import events.ConnectionStateChangedEvent
import events.DisconnectedEvent
import events.E2eeStateEvent
import events.ParticipantAttributesEvent
import events.ParticipantAudioSubscribedEvent
import events.ParticipantEvent
import events.ParticipantJoinedEvent
import events.ParticipantLeftEvent
import events.ParticipantUpdateEvent
import events.PermissionChangedEvent
import events.PermissionUpdateEvent
import events.ReconnectedEvent
import events.ReconnectingEvent
import events.RoomEvent
import events.SnapshotEvent
import events.StreamStateEvent
import events.TrackStateEvent
import events.TrackSubscribedEvent
import events.TrackUnsubscribedEvent
import events.TrackUpdateEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import participant.LocalParticipant
import participant.ParticipantId
import strings.StringResources
import uniffi.livekit_datatrack.DataTrackFrameEncoding

/** Collects room, participant and data-track events; `branch` selects which source is handled. */
internal class RoomEventCollector(
    val session: CallConnection,
    val branch: Int,
) : FlowCollector<Any?> {
    /**
     * `branch` is fixed at construction, so every value this instance receives takes the same one
     * of the five paths.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val connection = session
                val room = connection.eventBus
                // The `when` arm is chosen by the first matching `is` check. If one event type
                // extends a type listed earlier, the earlier arm takes it. Unlisted types fall to
                // `else` and are dropped.
                when (val event = value as CallEvent) {
                    is TrackSubscribedEvent ->
                        if (connection.state == ConnectionState.CONNECTED) {
                            // An audio-track publication is re-posted only while the connection is
                            // `CONNECTED`. A subscription that arrives in any other state is
                            // dropped here and produces no event.
                            room.postEvent(
                                AudioTrackPublishedEvent(
                                    connection,
                                    event.publication,
                                    event.remoteParticipant,
                                ),
                            )
                        }

                    is TrackUpdateEvent -> room.postEvent(SnapshotEvent())
                    is StreamStateEvent -> room.postEvent(SnapshotEvent())
                    is ConnectionEvent -> room.postEvent(SnapshotEvent())
                    is ParticipantEvent ->
                        CallConnection.emitEvent(connection, SnapshotEvent())

                    is ParticipantAttributesEvent ->
                        CallConnection.emitEvent(
                            connection,
                            SnapshotEvent(connection, event.participant, event.changedAttributes, event.oldAttributes),
                        )

                    is ParticipantUpdateEvent ->
                        CallConnection.emitEvent(connection, SnapshotEvent())

                    is PermissionChangedEvent -> {
                        // The changed participant and its new permissions are passed on. The group
                        // branch reacts to the resulting `PermissionUpdateEvent` only when that
                        // participant is local.
                        room.postEvent(PermissionUpdateEvent(connection, event.changedParticipant, event.newPermissions))
                    }

                    is ConnectionStateChangedEvent -> room.postEvent(SnapshotEvent())

                    else -> Unit
                }
            }

            // Only unpublishing is handled in full. `DataTrackPublishedEvent` is handed to the
            // connection, and every other data-track event is ignored.
            1 -> {
                val connection = session
                when (val event = value as DataTrackEvent) {
                    is DataTrackPublishedEvent -> {
                        connection.handleDataTrackPublished(event.track)
                    }

                    is DataTrackUnpublishedEvent -> {
                        // The `sid` comes from the event, while the participant is found through
                        // the track's `participantIdentity`. If no remote participant has that
                        // identity, nothing is removed, no listener is told and no snapshot is
                        // posted.
                        val sid = event.sid
                        val dt = event.track
                        val participants = connection.remoteParticipants
                        val participant = participants[ParticipantId(dt.participantIdentity)]
                        if (participant != null) {
                            val tracks = participant.dataTracks
                            // The scan finds the first track whose handle info reports the same
                            // `sid`. With no match, `toRemove` is null and the map is left
                            // unchanged.
                            val toRemove = tracks.tracksBySid.values.firstOrNull { track ->
                                val ffi = track.handle.info()
                                // The schema and encoding are converted as for the track's info; only the sid is compared.
                                ffi.schema?.let { DataTrackSchema(it) }
                                ffi.encoding?.let { encoding ->
                                    when (encoding) {
                                        DataTrackFrameEncoding.Ros1,
                                        DataTrackFrameEncoding.Cdr,
                                        DataTrackFrameEncoding.Protobuf,
                                        DataTrackFrameEncoding.Flatbuffer,
                                        DataTrackFrameEncoding.Cbor,
                                        DataTrackFrameEncoding.Msgpack,
                                        DataTrackFrameEncoding.Json,
                                        DataTrackFrameEncoding.Other,
                                        -> null

                                        is DataTrackFrameEncoding.Custom -> DataTrackCustomEncoding(encoding.v1)
                                    }
                                }
                                ffi.sid == sid
                            }
                            if (toRemove != null) {
                                // The lock serialises writers of `tracksBySid`. The identity check
                                // under it skips the removal if the track was already replaced or
                                // removed between the scan and this point.
                                synchronized(tracks.lock) {
                                    if (tracks.tracksBySid.values.any { it === toRemove }) {
                                        // The map is replaced by a new map without the key rather
                                        // than mutated in place, so code still holding the
                                        // previous map sees it unchanged.
                                        tracks.tracksBySid = tracks.tracksBySid - toRemove.sid
                                    }
                                }
                            }
                            // The removed event reaches the listener even when no matching track
                            // was found, as long as the participant exists.
                            tracks.eventListener.invoke(DataTrackRemovedEvent(sid))
                            // A snapshot is posted in the connection's coroutine scope so that
                            // observers refresh after the removal.
                            connection.eventBus.postEventIn(SnapshotEvent(), connection.coroutineScope)
                        }
                    }

                    else -> Unit
                }
            }

            // Unlike branch 0, `TrackSubscribedEvent` here is forwarded whatever the connection
            // state. Unsubscribes yield a snapshot carrying the publication and participant, and
            // connection-state changes are ignored.
            2 -> {
                val connection = session
                when (val event = value as CallEvent) {
                    is TrackStateEvent -> CallConnection.emitEvent(connection, SnapshotEvent())
                    is TrackSubscribedEvent -> CallConnection.emitEvent(
                        connection,
                        AudioTrackPublishedEvent(connection, event.publication, event.remoteParticipant),
                    )
                    is TrackUnsubscribedEvent -> CallConnection.emitEvent(
                        connection,
                        SnapshotEvent(connection, event.publication, event.remoteParticipant),
                    )
                    is ParticipantUpdateEvent -> CallConnection.emitEvent(connection, SnapshotEvent())
                    is ParticipantAttributesEvent -> CallConnection.emitEvent(
                        connection,
                        SnapshotEvent(connection, event.participant, event.changedAttributes, event.oldAttributes),
                    )
                    is ParticipantEvent -> CallConnection.emitEvent(connection, SnapshotEvent())
                    is PermissionChangedEvent -> CallConnection.emitEvent(
                        connection,
                        PermissionUpdateEvent(connection, event.changedParticipant, event.newPermissions),
                    )
                    is ConnectionStateChangedEvent -> Unit

                    else -> Unit
                }
            }

            3 -> {
                val connection = session
                val event = value as RoomEvent
                // Events from a connection that is not `CallManager.room` are ignored entirely, so
                // a replaced or earlier connection cannot change the current call's phase.
                if (CallManager.room !== connection) return
                when (event) {
                    // A participant joined; if it is the peer, stop waiting for it and resume or start the call.
                    is ParticipantJoinedEvent -> {
                        CallDiagLog.log("有人进房 id=${CallDiagLog.shortenId(event.participant.identity())} isPeer=${CallManager.isPeerParticipant(event.participant)}")
                        if (CallManager.isPeerParticipant(event.participant)) {
                            // Cancelling `tokenJob` stops the 15-second drop timer started when
                            // the peer left, so a peer that rejoins within that time keeps the
                            // call going.
                            CallManager.tokenJob?.cancel()
                            CallManager.tokenJob = null
                            // A rejoin during `RECONNECTING` only flips the phase back to
                            // `ACTIVE`. In any other phase, `activate()` is called instead.
                            if (CallManager.currentPhase.kind == CallPhase.RECONNECTING) {
                                CallManager.setPhase(Phase(CallPhase.ACTIVE, ""))
                            } else {
                                CallManager.activate()
                            }
                        }
                    }

                    // The peer left the room; wait for it to come back instead of ending the call at once.
                    is ParticipantLeftEvent -> {
                        if (!CallManager.isPeerParticipant(event.participant)) return
                        // Only an `ACTIVE` or `RECONNECTING` call starts the wait. The peer
                        // leaving in any other phase changes nothing here.
                        if (CallManager.currentPhase.kind == CallPhase.ACTIVE ||
                            CallManager.currentPhase.kind == CallPhase.RECONNECTING
                        ) {
                            Log.i("CallManager", "peer left room; waiting for it to come back")
                            CallDiagLog.log("对方离房，等 15 秒看是否回来")
                            CallManager.setPhase(Phase(CallPhase.RECONNECTING, ""))
                            // Any earlier timer is cancelled first, so repeated leaves keep at
                            // most one pending drop, and the 15 seconds restart from the latest
                            // leave.
                            CallManager.tokenJob?.cancel()
                            CallManager.tokenJob = CallManager.scope.launch {
                                // Cancelled by ParticipantJoinedEvent when the peer comes back in time.
                                delay(15_000L)
                                // This line runs only if the job was not cancelled during the
                                // delay. The call then ends with the `call_dropped` text as its
                                // message.
                                CallManager.finish(1, StringResources.getString(R.string.call_dropped))
                            }
                        }
                    }

                    // E2EE state of a track.
                    is E2eeStateEvent -> {
                        CallDiagLog.log("e2ee ${event.state} track=${event.publication.sid} from=${CallDiagLog.shortenId(event.participant.identity())}")
                    }

                    // The peer's audio track has been subscribed.
                    is ParticipantAudioSubscribedEvent -> {
                        CallDiagLog.log("已订阅对方音轨 track=${event.publication.sid} from=${CallDiagLog.shortenId(event.participant.identity())}")
                    }

                    is AudioTrackPublishedEvent -> {
                        CallDiagLog.log("音轨已发布 track=${event.publication.sid} from=${CallDiagLog.shortenId(event.participant.identity())}")
                    }

                    is ReconnectingEvent -> {
                        // Only an `ACTIVE` call moves to `RECONNECTING` and starts the watch. A
                        // `ReconnectingEvent` in any other phase, including a second one while
                        // already reconnecting, starts no further watch.
                        if (CallManager.currentPhase.kind == CallPhase.ACTIVE) {
                            CallManager.setPhase(Phase(CallPhase.RECONNECTING, ""))
                            // Still reconnecting 15 s later, the call ends (RoomWatchCoroutine 4).
                            CallManager.scope.launch { RoomWatchCoroutine(4, connection).run() }
                        }
                    }

                    is ReconnectedEvent -> {
                        // `ACTIVE` is restored only from `RECONNECTING`, so a duplicate or late
                        // `ReconnectedEvent` leaves other phases alone.
                        if (CallManager.currentPhase.kind == CallPhase.RECONNECTING) {
                            CallManager.setPhase(Phase(CallPhase.ACTIVE, ""))
                        }
                    }

                    is DisconnectedEvent -> {
                        CallDiagLog.log("房间断开 reason=${event.reason} phase=${CallManager.currentPhase.kind}")
                        // The check uses the enum ordinal, so it depends on the declaration order
                        // of `CallPhase`. Reordering or inserting constants changes which phases
                        // end the call on disconnect; for example, a phase at ordinal 0 or 2 is
                        // left untouched here.
                        val ordinal = CallManager.currentPhase.kind.ordinal
                        if (ordinal == 1 || ordinal == 3 || ordinal == 4 || ordinal == 5) {
                            CallManager.finish(1, StringResources.getString(R.string.call_dropped))
                        }
                    }

                    else -> Unit
                }
            }

            else -> {
                val connection = session
                val event = value as RoomEvent
                // As in branch 3, events from a connection that is not `GroupCallManager.room` are
                // dropped.
                if (GroupCallManager.room !== connection) return
                when (event) {
                    is ActiveSpeakersEvent -> {
                        // Speakers whose identity is null are skipped, and duplicates collapse in
                        // the set. The flow value is replaced, not merged, so it holds only the
                        // latest speakers.
                        GroupCallManager.speakersFlow.value = event.speakers.mapNotNull { it.identity() }.toSet()
                        // `pendingIds` only grows here. Each current speaker is added, and no
                        // earlier entry is removed.
                        GroupCallManager.pendingIds.addAll(GroupCallManager.speakersFlow.value)
                    }

                    // Only the local participant's permission change is handled.
                    is PermissionUpdateEvent -> {
                        if (event.participant is LocalParticipant) {
                            CallDiagLog.log("[群通话] 发布权变为 ${event.permissions?.canPublish}")
                            GroupCallManager.onLocalPermissionsChanged()
                        }
                    }

                    is E2eeStateEvent -> {
                        CallDiagLog.log("[群通话] e2ee ${event.state} track=${event.publication.sid}")
                    }

                    is ReconnectingEvent -> {
                        // Only `ACTIVE` moves to `RECONNECTING`, so a `ReconnectingEvent` in any
                        // other state leaves the state alone.
                        if (GroupCallManager.getCallState().kind == GroupCallPhase.ACTIVE) {
                            GroupCallManager.setCallState(GroupCallStatus(GroupCallPhase.RECONNECTING))
                        }
                    }

                    is ReconnectedEvent -> {
                        // Only `RECONNECTING` returns to `ACTIVE`, so a repeated or late
                        // `ReconnectedEvent` does not alter other states.
                        if (GroupCallManager.getCallState().kind == GroupCallPhase.RECONNECTING) {
                            GroupCallManager.setCallState(GroupCallStatus(GroupCallPhase.ACTIVE))
                        }
                    }

                    is DisconnectedEvent -> {
                        CallDiagLog.log("[群通话] 房间断开 reason=${event.reason} phase=${GroupCallManager.getCallState().kind}")
                        if (GroupCallManager.room === connection) {
                            // `room` is cleared before `reconnect()`. Later events from this old
                            // connection then fail the check above and are ignored, so a repeated
                            // `DisconnectedEvent` from it does not reconnect again.
                            GroupCallManager.room = null
                            GroupCallManager.reconnect()
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
