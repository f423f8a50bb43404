// LiveKit's data tracks (the native data-track room's events and a participant's data tracks under
// the re-homed names RoomEventCollector's branch 1 reads), which the served livekit-android 2.20.3
// lacks: plain declarations with the members read. Nothing in 2.20.3 publishes a data track, so
// nothing posts these events and a participant has no data tracks.
package datatrack

import uniffi.livekit_datatrack.DataTrackFrameEncoding

interface DataTrackEvent

class DataTrackPublishedEvent(val track: DataTrack) : DataTrackEvent

class DataTrackUnpublishedEvent(val sid: String, val track: DataTrackInfo) : DataTrackEvent

class DataTrackRemovedEvent(val sid: String)

class DataTrackSchema(val name: String)

class DataTrackCustomEncoding(val name: String)

class DataTrackInfo(val sid: String, val participantIdentity: String, val schema: String?, val encoding: DataTrackFrameEncoding?)

class DataTrackHandle(private val info: DataTrackInfo) {
    fun info(): DataTrackInfo = info
}

class DataTrack(val handle: DataTrackHandle) {
    val sid: String get() = handle.info().sid
}

/** A remote participant's data tracks by sid, and the listener told of a removed one. */
class RemoteDataTracks {
    val lock = Any()
    var tracksBySid: Map<String, DataTrack> = emptyMap()
    var eventListener: (DataTrackRemovedEvent) -> Unit = {}
}
