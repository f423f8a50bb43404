// LiveKit's track source (io.livekit.android.room.track.Track.Source, livekit-android, served) under
// the name the group call's microphone publish reads it by.
package media

typealias TrackSource = io.livekit.android.room.track.Track.Source
