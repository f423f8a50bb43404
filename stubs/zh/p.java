// Stand-in for LiveKit's RoomEvent.RecordingStatusChanged as the copied join step builds it: with no
// arguments (the room and the recording flag are not passed), so it is an event no listener reads.
package zh;

public final class p {
}
