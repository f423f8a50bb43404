// The frame encoding of a data track in LiveKit's native (uniffi) data-track bindings, which the
// served livekit-android 2.20.3 lacks: the cases RoomEventCollector's branch 1 tells apart.
package uniffi.livekit_datatrack

sealed class DataTrackFrameEncoding {
    object Ros1 : DataTrackFrameEncoding()
    object Cdr : DataTrackFrameEncoding()
    object Protobuf : DataTrackFrameEncoding()
    object Flatbuffer : DataTrackFrameEncoding()
    object Cbor : DataTrackFrameEncoding()
    object Msgpack : DataTrackFrameEncoding()
    object Json : DataTrackFrameEncoding()
    object Other : DataTrackFrameEncoding()
    data class Custom(val v1: String) : DataTrackFrameEncoding()
}
