// LiveKit's RoomEvent.TrackE2EEStateEvent (served) under the re-homed name CaptureSessionTask emits:
// an alias (build/aliases/livekit.txt) declaring the constructor it calls and the members RoomEventCollector reads.
package events

import app.call.CallConnection
import io.livekit.android.e2ee.E2EEState
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.track.Track
import track.TrackStat

class E2eeStateEvent(room: CallConnection, track: Track, val publication: TrackStat, val participant: Participant, val state: E2EEState)
