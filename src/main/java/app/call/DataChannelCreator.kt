/*
 * Opens a data channel labelled "_data_track" on a peer connection and connects it to the room. A
 * DataTrackListener and a DataChannelManager are built around the channel, and the manager is
 * registered as its observer. The manager then replaces whatever the object in room.B held: it
 * becomes that object's manager and queue target, any pending queue entries are dropped, and any
 * running job is cancelled before a new DataTrackTask is launched in room.M.
 */
package app.call

import datachannel.DataChannelManager
import datatrack.ChannelTarget
import kotlinx.coroutines.launch
import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.PeerConnection

suspend fun PeerConnection.createDataChannel(init: DataChannel.Init, room: io.livekit.android.room.a_2): DataChannel {
    // The !! throws NullPointerException when the peer connection returns no channel.
    val channel = createDataChannel("_data_track", init)!!

    val listener = DataTrackListener(room, channel)
    val manager = DataChannelManager(channel, listener, room.d)

    channel.registerObserver(manager)

    val tracker = room.B
    val ctx = room.M

    tracker.manager = manager
    tracker.queue.target = ChannelTarget(manager)
    tracker.queue.pending.clear()

    tracker.job?.cancel()
    tracker.job = ctx.launch(block = DataTrackTask(manager, tracker, null, 2))

    return channel
}
