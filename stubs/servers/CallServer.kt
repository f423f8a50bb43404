// The servers command's call server (README): a stand-in for LiveKit's media server, the signalling
// side only (its WebSocket, as LiveKit's served Android client speaks it), on its own 127.0.0.1 port
// (Java-WebSocket, Maven Central). It carries no media. The chat server replacement hands out its
// tokens (`/v1/call/token`); a token it did not issue is refused at the handshake (the client's
// connect fails). Binary protobuf SignalRequest/SignalResponse (LiveKit's own classes, in its
// served jar) on `/rtc`, the token as `Authorization: Bearer` (or `?access_token=`): join answered with the room, this participant and the
// others in it (publisher primary: the client's offers are answered, no subscriber offer is made),
// trickle candidates taken, added tracks published, mutes, joins and leaves told to the others in
// the room as ParticipantUpdate, ping answered with pong. The SDP answered is the offer's text with
// its sending sections received (the WebRTC stand-in reads nothing else of it).
package servers

import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import livekit.LivekitModels
import livekit.LivekitRtc
import livekit.LivekitRtc.SignalRequest.MessageCase
import livekit.LivekitRtc.SignalResponse
import org.java_websocket.WebSocket
import org.java_websocket.drafts.Draft
import org.java_websocket.exceptions.InvalidDataException
import org.java_websocket.framing.CloseFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.handshake.ServerHandshakeBuilder
import org.java_websocket.server.WebSocketServer

class CallServer : WebSocketServer(InetSocketAddress("127.0.0.1", 0)) {
    /** What a token lets its holder do: join [room] as [identity], shown as [name]. */
    class Grant(val identity: String, val name: String, val room: String)

    private val grants = ConcurrentHashMap<String, Grant>()
    private val ready = CountDownLatch(1)

    /** The address LiveKit's client connects to (the `url` of `/v1/call/token`). */
    val url: String get() = "ws://127.0.0.1:$port"

    /** A fresh token for [identity] in [room]. */
    fun issueToken(identity: String, name: String, room: String): String {
        val token = hex(ByteArray(24).also { SecureRandom().nextBytes(it) })
        grants[token] = Grant(identity, name, room)
        return token
    }

    /** The grant of [token], or null when this server did not issue it. */
    fun grant(token: String?): Grant? = token?.let { grants[it] }

    fun begin(): CallServer = apply { isReuseAddr = true; start(); ready.await() }

    override fun onStart() = ready.countDown()

    /** One joined participant: its socket, its info as the others see it, its published tracks. */
    private class Member(val socket: WebSocket, val grant: Grant, val sid: String) {
        val tracks = LinkedHashMap<String, LivekitModels.TrackInfo>()
        val joinedAt = System.currentTimeMillis() / 1000
    }

    /** The members of each room (by its name), each by its socket. */
    private val rooms = HashMap<String, LinkedHashMap<WebSocket, Member>>()
    private val ids = AtomicInteger()
    private val versions = AtomicInteger()

    private fun tokenOf(handshake: ClientHandshake): String? {
        handshake.getFieldValue("Authorization").takeIf { it.startsWith("Bearer ") }?.let { return it.removePrefix("Bearer ") }
        val query = handshake.resourceDescriptor.substringAfter('?', "")
        return query.split('&').firstOrNull { it.startsWith("access_token=") }?.substringAfter('=')
    }

    /** A token this server did not issue fails the handshake (HTTP 404), so the client's connect fails. */
    override fun onWebsocketHandshakeReceivedAsServer(socket: WebSocket, draft: Draft, request: ClientHandshake): ServerHandshakeBuilder {
        if (grant(tokenOf(request)) == null) throw InvalidDataException(CloseFrame.POLICY_VALIDATION, "invalid token")
        return super.onWebsocketHandshakeReceivedAsServer(socket, draft, request)
    }

    override fun onOpen(socket: WebSocket, handshake: ClientHandshake) {
        val token = tokenOf(handshake)
        if (grant(token) == null) socket.close(1008, "invalid token")
        val grant = grant(token) ?: return
        val member = Member(socket, grant, "PA_" + ids.incrementAndGet())
        // The same identity joining again replaces its earlier connection, which the others see leave.
        val replaced = synchronized(rooms) {
            rooms[grant.room]?.let { room -> room.values.filter { it.grant.identity == grant.identity }.onEach { room.remove(it.socket) } }.orEmpty()
        }
        replaced.forEach { tell(it, LivekitModels.ParticipantInfo.State.DISCONNECTED); it.socket.close() }
        val others = synchronized(rooms) {
            val room = rooms.getOrPut(grant.room) { LinkedHashMap() }
            room[socket] = member
            room.values.filter { it !== member }
        }
        val join = LivekitRtc.JoinResponse.newBuilder()
            .setRoom(LivekitModels.Room.newBuilder().setSid("RM_" + grant.room).setName(grant.room).setNumParticipants(others.size + 1))
            .setParticipant(info(member, LivekitModels.ParticipantInfo.State.JOINED))
            .addAllOtherParticipants(others.map { info(it, LivekitModels.ParticipantInfo.State.ACTIVE) })
            .setServerVersion("1.8.0")
            .setSubscriberPrimary(false)
            .setPingInterval(5)
            .setPingTimeout(15)
        send(socket, SignalResponse.newBuilder().setJoin(join))
        tell(member, LivekitModels.ParticipantInfo.State.ACTIVE)
    }

    /** A closed socket leaves the room as a leave does. */
    override fun onClose(socket: WebSocket, code: Int, reason: String?, remote: Boolean) = leave(socket)

    override fun onMessage(socket: WebSocket, text: String) {}

    override fun onMessage(socket: WebSocket, bytes: ByteBuffer) {
        val member = synchronized(rooms) { rooms.values.firstNotNullOfOrNull { it[socket] } } ?: return
        val request = LivekitRtc.SignalRequest.parseFrom(bytes)
        when (request.messageCase) {
            MessageCase.OFFER -> send(socket, SignalResponse.newBuilder().setAnswer(
                LivekitRtc.SessionDescription.newBuilder().setType("answer").setSdp(request.offer.sdp.replace("a=sendonly", "a=recvonly"))))
            MessageCase.ADD_TRACK -> {
                val add = request.addTrack
                val track = LivekitModels.TrackInfo.newBuilder().setSid("TR_" + ids.incrementAndGet()).setName(add.name)
                    .setType(add.type).setSource(add.source).setMuted(add.muted).setStream(add.stream).setEncryption(add.encryption).build()
                synchronized(rooms) { member.tracks[track.sid] = track }
                send(socket, SignalResponse.newBuilder().setTrackPublished(
                    LivekitRtc.TrackPublishedResponse.newBuilder().setCid(add.cid).setTrack(track)))
                tell(member, LivekitModels.ParticipantInfo.State.ACTIVE)
            }
            MessageCase.MUTE -> {
                val changed = synchronized(rooms) {
                    member.tracks[request.mute.sid]?.let { member.tracks[it.sid] = it.toBuilder().setMuted(request.mute.muted).build() }
                }
                if (changed != null) tell(member, LivekitModels.ParticipantInfo.State.ACTIVE)
            }
            MessageCase.LEAVE -> { leave(socket); socket.close() }
            MessageCase.PING -> send(socket, SignalResponse.newBuilder().setPong(request.ping))
            MessageCase.PING_REQ -> send(socket, SignalResponse.newBuilder().setPongResp(
                LivekitRtc.Pong.newBuilder().setLastPingTimestamp(request.pingReq.timestamp).setTimestamp(System.currentTimeMillis())))
            // Trickle candidates are taken (there is no media path to check); the rest asks nothing back.
            else -> {}
        }
    }

    private fun leave(socket: WebSocket) {
        val member = synchronized(rooms) {
            val entry = rooms.entries.firstOrNull { socket in it.value } ?: return
            entry.value.remove(socket).also { if (entry.value.isEmpty()) rooms.remove(entry.key) }
        } ?: return
        tell(member, LivekitModels.ParticipantInfo.State.DISCONNECTED)
    }

    /** Tells the other members of [member]'s room its info in [state]. */
    private fun tell(member: Member, state: LivekitModels.ParticipantInfo.State) {
        val others = synchronized(rooms) { rooms[member.grant.room]?.values?.filter { it !== member }.orEmpty() }
        val update = LivekitRtc.ParticipantUpdate.newBuilder().addParticipants(info(member, state))
        others.forEach { send(it.socket, SignalResponse.newBuilder().setUpdate(update)) }
    }

    private fun info(member: Member, state: LivekitModels.ParticipantInfo.State): LivekitModels.ParticipantInfo =
        synchronized(rooms) {
            LivekitModels.ParticipantInfo.newBuilder().setSid(member.sid).setIdentity(member.grant.identity)
                .setName(member.grant.name).setState(state).setJoinedAt(member.joinedAt).addAllTracks(member.tracks.values)
                .setVersion(versions.incrementAndGet())
                .setPermission(LivekitModels.ParticipantPermission.newBuilder().setCanPublish(true).setCanSubscribe(true).setCanPublishData(true))
                .build()
        }

    private fun send(socket: WebSocket, response: SignalResponse.Builder) {
        if (socket.isOpen) socket.send(response.build().toByteArray())
    }

    override fun onError(socket: WebSocket?, e: Exception) {
        if (socket == null) ready.countDown()
    }
}
