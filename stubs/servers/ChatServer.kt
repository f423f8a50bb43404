// Stands in for the chat server (the app's `server_url`, https://links.example, whose name the room
// ids `!<id>:links.example` and the invite links carry), in memory: every `/v1/...` request of
// app.lab.AccountRepository and its callers. A login is the wallet's EIP-191 signature of the text
// the app signs; each device gets a token, keys, to-device messages and a sync cursor of its own;
// rooms keep their members' roles, consent (a new direct chat is a request, `unknown`, to the invited
// side until it answers), bans, join requests and invite link, and refuse what a member's role does
// not allow. Room events are stored as the app sends them (its crypto machine's output) and handed
// out unchanged. Media bytes go up and down at the chat server's own address.
package servers

import java.security.SecureRandom
import org.json.JSONArray
import org.json.JSONObject
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign

class ChatServer(private val servers: Servers) : Replacement {
    class User(val id: String, val root: String) {
        val wallets = LinkedHashSet<String>()
        var presence = "offline"
        var backup = JSONObject()
    }

    class Device(val id: String, val user: User, var token: String?) {
        val created = System.currentTimeMillis()
        var lastSeen = created
        var keys: JSONObject? = null
        val oneTimeKeys = LinkedHashMap<String, Any>()
        var signed = false
    }

    class Room(val id: String, val kind: String, var name: String) {
        val created = System.currentTimeMillis()
        var description = ""
        var avatarHash = ""
        var joinPolicy = "open"
        var inviteToken: String? = null
        val roles = LinkedHashMap<String, String>()
        val joinedAt = HashMap<String, Long>()
        val consent = HashMap<String, String>()
        val requests = LinkedHashMap<String, Long>()
        val bans = LinkedHashSet<String>()
        var call: VoiceCall? = null
    }

    /** A group's voice chat: its seats by user (mic, raised hand, whether the call key was handed to it). */
    class VoiceCall(val id: String, val startedBy: String) {
        class Seat(var micOn: Boolean, var handAt: Long = 0L, var keyed: Boolean = false)
        val startedAt = System.currentTimeMillis()
        val seats = LinkedHashMap<String, Seat>()
        var version = 0L
    }

    /** One step of the sync stream: a room event, a room's change (for [users]), or a to-device message for [device]. */
    class Item(val seq: Long, val room: String?, val event: JSONObject?, val users: Set<String>, val device: String?, val fromDevice: String?)

    private val users = LinkedHashMap<String, User>()
    private val devices = LinkedHashMap<String, Device>()
    private val rooms = LinkedHashMap<String, Room>()
    private val media = HashMap<String, ByteArray>()
    private val stream = ArrayList<Item>()
    private val lock = Object()
    private val random = SecureRandom()

    private fun newId(bytes: Int) = hex(ByteArray(bytes).also { random.nextBytes(it) })

    class Refused(val code: Int, message: String) : Exception(message)

    private fun refuse(code: Int, message: String): Nothing = throw Refused(code, message)

    override fun answer(call: Call): Answer? {
        if (call.host != HOST) return null
        return try {
            if (call.path.startsWith("/v1/sync")) sync(call) else synchronized(lock) { route(call).also { lock.notifyAll() } }
        } catch (e: Refused) {
            Answer(e.code, JSONObject().put("error", e.message).toString())
        }
    }

    private fun route(call: Call): Answer {
        val parts = call.path.removePrefix("/v1/").split('/').map { java.net.URLDecoder.decode(it, "UTF-8") }
        val body = if (call.body.startsWith("{")) JSONObject(call.body) else JSONObject()
        when {
            call.path == "/v1/config" -> return ok(JSONObject().put("max_group_members", 500).put("dm_recall_window_seconds", 180))
            call.path == "/v1/login" -> return login(body)
            parts[0] == "media" && parts.size == 2 && call.method != "POST" -> return when (call.method) {
                "PUT" -> { media[parts[1]] = call.bytes; ok("{}") }
                else -> media[parts[1]]?.let { Answer(200, "", bytes = it, type = "application/octet-stream") } ?: refuse(404, "no such media")
            }
        }
        val device = call.headers["Authorization"]?.removePrefix("Bearer ")?.let { token -> devices.values.firstOrNull { it.token == token } }
            ?: refuse(401, "unknown token")
        device.lastSeen = System.currentTimeMillis()
        val me = device.user
        return when (parts[0]) {
            "logout" -> { device.token = null; devices.remove(device.id); ok("{}") }
            "account" -> { deleteAccount(me); ok("{}") }
            "devices" -> devices(me, parts, body)
            "keys" -> keys(device, parts, body)
            "sendToDevice" -> { toDevice(device, call.path.substringAfter("/sendToDevice/").substringBefore('/'), body); ok("{}") }
            "backup" -> backup(me, call, body)
            "presence" -> { me.presence = body.optString("presence", me.presence); ok("{}") }
            "identity" -> identity(me, parts, body)
            "media" -> mediaUpload(body)
            "call" -> callToken(me, body)
            "rooms" -> if (parts.size == 1) {
                if (call.method == "POST") createRoom(me, body) else ok(JSONObject().put("rooms", JSONArray(rooms.values.filter { me.id in it.roles }.map { roomJson(it, me) })))
            } else {
                room(device, rooms[parts[1]] ?: refuse(404, "no such room"), parts.getOrElse(2) { "" }, call, body, parts)
            }
            else -> refuse(404, "not found")
        }
    }

    /** The address whose key made [signature] (EIP-191 personal_sign, r s v) over [text], lowercased. */
    private fun signer(text: String, signature: String): String? = runCatching {
        val sig = signature.removePrefix("0x").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val key = Sign.signedPrefixedMessageToKey(text.toByteArray(), Sign.SignatureData(sig[64], sig.copyOfRange(0, 32), sig.copyOfRange(32, 64)))
        "0x" + Keys.getAddress(key).lowercase()
    }.getOrNull()

    private fun login(body: JSONObject): Answer {
        val address = body.optString("wallet_address").lowercase()
        val text = "Solulu Chat login\nwallet: $address\nts: ${body.optLong("ts")}"
        if (address.isEmpty() || signer(text, body.optString("root_signature")) != address) refuse(403, "bad signature")
        val user = users.values.firstOrNull { it.root == address } ?: User("@$address:$HOST", address).also { users[it.id] = it }
        val token = newId(16)
        val device = devices[body.optString("device_id")]?.takeIf { it.user === user }?.also { it.token = token }
            ?: Device(newId(5).uppercase(), user, token).also { devices[it.id] = it }
        return ok(JSONObject().put("user_id", user.id).put("device_id", device.id).put("access_token", token))
    }

    private fun deleteAccount(me: User) {
        rooms.values.filter { me.id in it.roles }.forEach { leave(it, me.id) }
        devices.values.removeAll { it.user === me }
        users.remove(me.id)
    }

    private fun devices(me: User, parts: List<String>, body: JSONObject): Answer {
        if (parts.getOrNull(1) == "revoke") {
            val target = devices[body.optString("device_id")]?.takeIf { it.user === me } ?: refuse(404, "no such device")
            val text = "Norvik Chat revoke\nuser: ${me.id}\ndevice: ${target.id}"
            if (signer(text, body.optString("root_signature")) != me.root) refuse(403, "bad signature")
            devices.remove(target.id)
            return ok(JSONObject().put("revoked", true))
        }
        return ok(JSONObject().put("devices", JSONArray(devices.values.filter { it.user === me }.map {
            JSONObject().put("device_id", it.id).put("name", it.keys?.optJSONObject("unsigned")?.optString("device_display_name") ?: it.id)
                .put("signed", it.signed).put("created_at", it.created).put("last_seen", it.lastSeen)
        })))
    }

    private fun keys(device: Device, parts: List<String>, body: JSONObject): Answer = when (parts.getOrNull(1)) {
        "upload" -> {
            body.optJSONObject("device_keys")?.let { device.keys = it }
            body.optJSONObject("one_time_keys")?.let { otks -> otks.keys().forEach { device.oneTimeKeys[it] = otks.get(it) } }
            val counts = JSONObject()
            device.oneTimeKeys.keys.groupBy { it.substringBefore(':') }.forEach { (algorithm, ids) -> counts.put(algorithm, ids.size) }
            ok(JSONObject().put("one_time_key_counts", counts))
        }
        "query" -> {
            val answer = JSONObject()
            val wanted = body.optJSONObject("device_keys") ?: JSONObject()
            wanted.keys().forEach { user ->
                val keys = JSONObject()
                devices.values.filter { it.user.id == user && it.keys != null }.forEach { keys.put(it.id, it.keys) }
                answer.put(user, keys)
            }
            ok(JSONObject().put("device_keys", answer).put("failures", JSONObject()))
        }
        "claim" -> {
            val answer = JSONObject()
            val wanted = body.optJSONObject("one_time_keys") ?: JSONObject()
            wanted.keys().forEach { user ->
                val perDevice = wanted.getJSONObject(user)
                val claimed = JSONObject()
                perDevice.keys().forEach { id ->
                    val target = devices[id]?.takeIf { it.user.id == user } ?: return@forEach
                    val keyId = target.oneTimeKeys.keys.firstOrNull { it.startsWith(perDevice.optString(id) + ":") } ?: return@forEach
                    claimed.put(id, JSONObject().put(keyId, target.oneTimeKeys.remove(keyId)))
                }
                answer.put(user, claimed)
            }
            ok(JSONObject().put("one_time_keys", answer).put("failures", JSONObject()))
        }
        "signatures" -> {
            body.keys().forEach { user ->
                val signed = body.getJSONObject(user)
                signed.keys().forEach { id -> devices[id]?.takeIf { it.user.id == user }?.signed = true }
            }
            ok(JSONObject().put("failures", JSONObject()))
        }
        else -> refuse(404, "not found")
    }

    /** [body]'s `messages` ({user: {device or "*": content}}) of [type] into the receivers' sync. */
    private fun toDevice(sender: Device, type: String, body: JSONObject) {
        val messages = body.optJSONObject("messages") ?: return
        messages.keys().forEach { user ->
            val perDevice = messages.getJSONObject(user)
            perDevice.keys().forEach { id ->
                devices.values.filter { it.user.id == user && (id == "*" || it.id == id) }.forEach {
                    val event = JSONObject().put("type", type).put("sender", sender.user.id).put("content", perDevice.get(id))
                    add(null, event, emptySet(), it.id, sender.id)
                }
            }
        }
    }

    private fun backup(me: User, call: Call, body: JSONObject): Answer {
        if (call.path.startsWith("/v1/backup/version")) return ok(JSONObject().put("version", BACKUP_VERSION))
        if (call.query["version"] != BACKUP_VERSION) refuse(403, "wrong backup version")
        body.keys().forEach { room ->
            val sessions = body.getJSONObject(room).optJSONObject("sessions") ?: return@forEach
            val kept = me.backup.optJSONObject(room) ?: JSONObject().also { me.backup.put(room, it) }
            sessions.keys().forEach { kept.put(it, sessions.get(it)) }
        }
        return ok(JSONObject().put("count", me.backup.keys().asSequence().sumOf { me.backup.getJSONObject(it).length() }).put("etag", stream.size))
    }

    private fun identity(me: User, parts: List<String>, body: JSONObject): Answer {
        val address = body.optString("wallet_address").lowercase()
        return when (parts.getOrNull(1)) {
            "resolve" -> {
                val resolved = JSONObject()
                body.optJSONArray("addresses")?.let { list ->
                    (0 until list.length()).map { list.getString(it).lowercase() }.forEach { a ->
                        users.values.firstOrNull { a in it.wallets }?.let { resolved.put(a, it.id) }
                    }
                }
                ok(JSONObject().put("resolved", resolved))
            }
            "link" -> {
                if (signer("Solulu Chat link\nuser: ${me.id}\nwallet: $address", body.optString("root_signature")) != me.root) refuse(403, "bad signature")
                val holder = users.values.firstOrNull { address in it.wallets && it !== me }
                if (holder != null && !body.optBoolean("takeover")) refuse(409, "conflict: the address is linked to another identity")
                holder?.wallets?.remove(address)
                me.wallets.add(address)
                roomsChanged(me)
                ok(JSONObject().put("linked", true))
            }
            "unlink" -> {
                if (signer("Solulu Chat unlink\nuser: ${me.id}\nwallet: $address", body.optString("root_signature")) != me.root) refuse(403, "bad signature")
                val unlinked = me.wallets.remove(address)
                roomsChanged(me)
                ok(JSONObject().put("unlinked", unlinked))
            }
            else -> refuse(404, "not found")
        }
    }

    private fun mediaUpload(body: JSONObject): Answer {
        if (body.optInt("size") <= 0) refuse(400, "no size")
        val url = "https://$HOST/v1/media/${newId(16)}"
        return ok(JSONObject().put("upload_url", url).put("url", url))
    }

    /** A user named by its id or by a wallet linked to it. */
    private fun userFor(name: String): User? = users[name] ?: users.values.firstOrNull { name.lowercase() in it.wallets }

    private fun createRoom(me: User, body: JSONObject): Answer {
        if (body.optString("kind") == "dm") {
            val peer = userFor(body.optString("wallet_address")) ?: refuse(404, "no chat identity for this address")
            if (peer === me) refuse(400, "a direct chat needs another user")
            val room = rooms.values.firstOrNull { it.kind == "dm" && it.roles.keys == setOf(me.id, peer.id) } ?: Room(roomId(), "dm", "").also {
                rooms[it.id] = it
                join(it, me.id, "member")
                // The invited side holds a new direct chat as a message request until it answers.
                it.consent[peer.id] = "unknown"
                join(it, peer.id, "member")
            }
            room.consent[me.id] = "allowed"
            return ok(JSONObject().put("room_id", room.id))
        }
        val room = Room(roomId(), "group", body.optString("name")).also { rooms[it.id] = it }
        join(room, me.id, "owner")
        body.optJSONArray("invite")?.let { list -> (0 until list.length()).mapNotNull { userFor(list.getString(it)) }.forEach { join(room, it.id, "member") } }
        return ok(JSONObject().put("room_id", room.id))
    }

    private fun roomId() = "!" + newId(8) + ":" + HOST

    private fun join(room: Room, user: String, role: String) {
        room.roles[user] = role
        room.joinedAt[user] = System.currentTimeMillis()
        room.consent.putIfAbsent(user, "allowed")
        room.requests.remove(user)
        changed(room, setOf(user))
    }

    private fun leave(room: Room, user: String) {
        val before = room.roles.keys.toSet()
        room.roles.remove(user)
        room.joinedAt.remove(user)
        if (room.roles.isNotEmpty() && "owner" !in room.roles.values && room.kind != "dm") room.roles[room.roles.keys.first()] = "owner"
        changed(room, before)
    }

    private val rank = mapOf("member" to 0, "admin" to 1, "owner" to 2)

    private fun room(device: Device, room: Room, action: String, call: Call, body: JSONObject, parts: List<String>): Answer {
        val me = device.user.id
        val role = room.roles[me]
        // Without membership only the invite link's preview and join, which take the link's token.
        if (action == "preview" || action == "join") {
            if (room.inviteToken == null || (call.query["t"] ?: body.optString("token")) != room.inviteToken) refuse(403, "the invite link is not valid")
            if (action == "preview") return ok(JSONObject().put("name", room.name).put("member_count", room.roles.size).put("join_policy", room.joinPolicy))
            if (me in room.bans) refuse(403, "banned from this room")
            if (role != null) return ok(JSONObject().put("joined", true))
            if (room.joinPolicy == "approve") {
                room.requests[me] = System.currentTimeMillis()
                changed(room, setOf(me))
                servers.push.chat(room.roles.filterValues { it != "member" }.keys, "join_request", room.id)
                return ok(JSONObject().put("pending", true))
            }
            join(room, me, "member")
            return ok(JSONObject().put("joined", true))
        }
        if (role == null) refuse(403, "not a member of this room")
        val manager = rank.getValue(role) > 0
        fun admin() { if (!manager || room.kind == "dm") refuse(403, "not an admin of this room") }
        return when (action) {
            "" -> {
                if (call.method != "DELETE") return ok(roomJson(room, device.user))
                if (room.kind != "dm" && role != "owner") refuse(403, "only the owner deletes a group")
                val before = room.roles.keys.toSet()
                rooms.remove(room.id)
                changed(room, before)
                ok("{}")
            }
            "send" -> {
                val event = JSONObject().put("event_id", "$" + newId(12)).put("room_id", room.id).put("sender", me)
                    .put("ts", System.currentTimeMillis()).put("type", body.optString("type")).put("content", body.optJSONObject("content") ?: JSONObject())
                if (body.optBoolean("ephemeral")) event.put("ephemeral", true)
                add(room.id, event, emptySet(), null, device.id)
                // One's own message answers a message request (accepts it).
                if (!event.has("ephemeral") && room.consent[me] == "unknown") { room.consent[me] = "allowed"; changed(room, setOf(me)) }
                if (!event.has("ephemeral")) servers.push.chat(room.roles.keys.filter { it != me && room.consent[it] != "denied" }, "chat", room.id)
                ok(JSONObject().put("event_id", event.getString("event_id")))
            }
            "messages" -> {
                val after = call.query["after"]?.toLongOrNull() ?: 0L
                val limit = call.query["limit"]?.toIntOrNull() ?: 50
                // `before` (an event id): the page just before that event, else the page after the cursor.
                val before = call.query["before"]?.let { id -> stream.firstOrNull { it.event?.optString("event_id") == id }?.seq }
                val events = stream.filter { it.room == room.id && it.event != null && it.seq > after && it.seq < (before ?: Long.MAX_VALUE) && !it.event.optBoolean("ephemeral") }
                val page = if (before != null) events.takeLast(limit) else events.take(limit)
                ok(JSONObject().put("messages", JSONArray(page.map { it.event })).put("next", page.lastOrNull()?.seq ?: after))
            }
            "members" -> {
                admin()
                val added = JSONArray()
                val unknown = JSONArray()
                body.optJSONArray("members")?.let { list ->
                    (0 until list.length()).map { list.getString(it) }.forEach { name ->
                        val user = userFor(name)
                        if (user == null) unknown.put(name) else if (user.id !in room.roles) { join(room, user.id, "member"); added.put(user.id) }
                    }
                }
                ok(JSONObject().put("added", added).put("unknown", unknown))
            }
            "invite" -> {
                admin()
                val names = body.optJSONArray("users") ?: JSONArray()
                val invited = (0 until names.length()).map { userFor(names.getString(it)) ?: refuse(404, "no chat identity for ${names.getString(it)}") }
                invited.filter { it.id !in room.roles }.forEach { join(room, it.id, "member") }
                ok(JSONObject().put("invited", invited.size))
            }
            "read" -> ok("{}")
            "consent" -> {
                room.consent[me] = body.optString("consent", "allowed")
                changed(room, setOf(me))
                ok("{}")
            }
            "leave" -> { leave(room, me); ok("{}") }
            "kick" -> {
                admin()
                val target = userFor(body.optString("user"))?.id?.takeIf { it in room.roles } ?: refuse(404, "not a member of this room")
                if (rank.getValue(room.roles.getValue(target)) >= rank.getValue(role)) refuse(403, "not above this member")
                room.bans.add(target)
                leave(room, target)
                ok("{}")
            }
            "bans" -> if (call.method == "DELETE") {
                admin()
                if (!room.bans.remove(parts.getOrNull(3))) refuse(404, "not banned from this room")
                ok("{}")
            } else ok(JSONObject().put("bans", JSONArray(room.bans.map { id ->
                JSONObject().put("user_id", id).put("wallets", JSONArray(users[id]?.wallets.orEmpty().toList()))
            })))
            "role" -> {
                if (role != "owner" || room.kind == "dm") refuse(403, "only the owner changes roles")
                val target = userFor(body.optString("user"))?.id?.takeIf { it in room.roles } ?: refuse(404, "not a member of this room")
                val newRole = body.optString("role").takeIf { it in rank } ?: refuse(400, "no such role")
                if (newRole == "owner") room.roles[me] = "admin"
                room.roles[target] = newRole
                changed(room, emptySet())
                ok("{}")
            }
            "meta" -> {
                admin()
                if (body.has("name")) room.name = body.getString("name")
                if (body.has("description")) room.description = body.getString("description")
                if (body.has("avatar_hash")) room.avatarHash = body.getString("avatar_hash")
                if (body.has("join_policy")) room.joinPolicy = body.getString("join_policy")
                changed(room, emptySet())
                ok("{}")
            }
            "invite-link" -> {
                if (call.method == "GET") {
                    if (room.inviteToken == null) refuse(404, "no invite link")
                } else {
                    admin()
                    if (room.inviteToken == null || parts.getOrNull(3) == "reset") room.inviteToken = newId(12)
                }
                val groupId = room.id.removePrefix("!").substringBefore(':')
                ok(JSONObject().put("url", "https://$HOST/g/$groupId?t=${room.inviteToken}").put("token", room.inviteToken).put("join_policy", room.joinPolicy))
            }
            "join-requests" -> {
                admin()
                val requester = parts.getOrNull(3)?.takeIf { it in room.requests } ?: refuse(404, "no such join request")
                if (parts.getOrNull(4) == "approve") join(room, requester, "member") else { room.requests.remove(requester); changed(room, setOf(requester)) }
                ok("{}")
            }
            "call" -> voiceCall(room, me, rank.getValue(role) > 0, parts.getOrElse(3) { "" }, body)
            "ring" -> {
                // The other members' registered devices get a `call` push naming the room and the call.
                servers.push.chat(room.roles.keys.filter { it != me && room.consent[it] != "denied" }, "call", room.id, body.optString("call_id"))
                ok(JSONObject().put("rang", devices.values.count { it.user.id in room.roles && it.user.id != me }))
            }
            else -> refuse(404, "not found")
        }
    }

    /** [room] as [me] sees it in the room list. */
    private fun roomJson(room: Room, me: User): JSONObject {
        val role = room.roles.getValue(me.id)
        val requests = if (rank.getValue(role) > 0) room.requests.keys.toList() else emptyList()
        return JSONObject().put("room_id", room.id).put("kind", room.kind).put("name", room.name).put("description", room.description)
            .put("avatar_hash", room.avatarHash).put("join_policy", room.joinPolicy).put("created_at", room.created)
            .put("joined_at", room.joinedAt[me.id] ?: 0L).put("my_role", role).put("my_consent", room.consent[me.id] ?: "allowed")
            .put("pending", JSONArray(requests)).put("pending_count", requests.size).put("join_request_count", requests.size)
            .put("members", JSONArray(room.roles.map { (id, memberRole) ->
                JSONObject().put("user_id", id).put("role", memberRole).put("wallets", JSONArray(users[id]?.wallets.orEmpty().toList()))
            }))
            .put("call", room.call?.let { callJson(room, it, me.id, handKey = false) })
    }

    /**
     * `POST /v1/call/token` ({inboxId, callId}): a call server token for the caller's own identity (its
     * user id, the inbox id the app names its peer by) in the LiveKit room named by the call id, and
     * the call server's address.
     */
    private fun callToken(me: User, body: JSONObject): Answer {
        val callId = body.optString("callId").ifEmpty { refuse(400, "no call id") }
        if (body.optString("inboxId").let { it.isNotEmpty() && it != me.id }) refuse(403, "not your identity")
        rooms.values.firstOrNull { it.call?.id == callId }?.let { if (me.id !in it.roles) refuse(403, "not a member of this room") }
        return ok(JSONObject().put("token", servers.call.issueToken(me.id, me.wallets.firstOrNull() ?: me.id, callId)).put("url", servers.call.url))
    }

    /**
     * `POST /v1/rooms/{id}/call/{action}` for a group's voice chat: join (starts it under the given
     * call id when none runs; its starter takes the first seat with the microphone on, the others
     * listen), heartbeat, mic (one's own, or another's by the starter or a room admin), hand, leave
     * (the last one out ends it), end (the starter or an admin). Answers `{call}` as [me] sees it.
     */
    private fun voiceCall(room: Room, me: String, manager: Boolean, action: String, body: JSONObject): Answer {
        if (room.kind == "dm") refuse(400, "voice chats are for groups")
        val call = if (action == "join") {
            (room.call ?: VoiceCall(body.optString("call_id").ifEmpty { newId(16) }, me).also { room.call = it })
                .also { it.seats.getOrPut(me) { VoiceCall.Seat(micOn = it.seats.isEmpty(), keyed = it.seats.isEmpty()) } }
        } else {
            room.call?.takeIf { it.id == body.optString("call_id") } ?: refuse(404, "no such call")
        }
        val target = body.optString("user_id").ifEmpty { me }
        if (target != me && !manager && call.startedBy != me) refuse(403, "not the host of this call")
        when (action) {
            "join" -> Unit
            "heartbeat" -> if (me !in call.seats) refuse(404, "not in this call")
            "mic" -> (call.seats[target] ?: refuse(404, "not in this call")).micOn = body.optBoolean("on")
            "hand" -> (call.seats[target] ?: refuse(404, "not in this call")).handAt = if (body.optBoolean("up")) System.currentTimeMillis() else 0L
            "leave" -> call.seats.remove(me)
            "end" -> if (!manager && call.startedBy != me) refuse(403, "not the host of this call") else call.seats.clear()
            else -> refuse(404, "not found")
        }
        if (call.seats.isEmpty()) room.call = null
        if (action != "heartbeat") { call.version++; changed(room, emptySet()) }
        return ok(JSONObject().put("call", callJson(room, call, me, handKey = true)))
    }

    /**
     * [call] as [me] sees it: its seats, counts, [me]'s own seat and, in an answer to the starter (who
     * holds the key and hands it on when told), the seats still waiting for the call key.
     */
    private fun callJson(room: Room, call: VoiceCall, me: String, handKey: Boolean): JSONObject {
        fun seat(id: String, s: VoiceCall.Seat) = JSONObject().put("user_id", id).put("role", room.roles[id] ?: "member").put("mic_on", s.micOn).put("hand_at", s.handAt)
        val wanted = if (handKey && me == call.startedBy) call.seats.filterValues { !it.keyed }.keys.toList() else emptyList()
        wanted.forEach { call.seats.getValue(it).keyed = true }
        return JSONObject().put("id", call.id).put("room_id", room.id).put("active", room.call === call).put("kind", "voice")
            .put("started_by", call.startedBy).put("started_at", call.startedAt).put("participants", call.seats.size)
            .put("speakers", call.seats.values.count { it.micOn }).put("hands", call.seats.values.count { it.handAt > 0 })
            .put("version", call.version).put("members", JSONArray(call.seats.map { (id, s) -> seat(id, s) }))
            .put("me", call.seats[me]?.let { seat(me, it) }).put("key_wanted", JSONArray(wanted)).put("key_from", call.startedBy)
    }

    private fun changed(room: Room, alsoFor: Set<String>) = add(room.id, null, room.roles.keys + alsoFor, null, null)

    /** Every room of [user] changed for its members (a wallet linked or unlinked shows in their lists). */
    private fun roomsChanged(user: User) = rooms.values.filter { user.id in it.roles }.forEach { changed(it, emptySet()) }

    private fun add(room: String?, event: JSONObject?, users: Set<String>, device: String?, from: String?) {
        stream.add(Item(stream.size + 1L, room, event, users, device, from))
    }

    /**
     * `GET /v1/sync?since=`: what the device has not seen after its cursor (rooms changed, room events
     * of its rooms, to-device messages for it), waiting up to `timeout` ms for something; `next_batch`
     * is the new cursor.
     */
    private fun sync(call: Call): Answer = synchronized(lock) {
        val token = call.headers["Authorization"]?.removePrefix("Bearer ")
        val device = devices.values.firstOrNull { it.token == token } ?: refuse(401, "unknown token")
        val since = call.query["since"]?.toLongOrNull() ?: 0L
        val until = System.currentTimeMillis() + (call.query["timeout"]?.toLongOrNull() ?: 0L).coerceAtMost(30_000)
        while (true) {
            if (devices[device.id] !== device) refuse(401, "unknown token")
            val me = device.user.id
            val items = stream.drop(since.toInt().coerceAtMost(stream.size)).filter { item ->
                val room = item.room?.let { rooms[it] }
                when {
                    item.device != null -> item.device == device.id
                    item.event != null -> room != null && me in room.roles && item.fromDevice != device.id && room.consent[me] != "denied"
                    else -> me in item.users
                }
            }
            val left = until - System.currentTimeMillis()
            if (items.isNotEmpty() || left <= 0) {
                device.lastSeen = System.currentTimeMillis()
                return ok(JSONObject().put("next_batch", stream.size.toString())
                    .put("rooms", JSONArray(items.filter { it.event == null && it.device == null }.mapNotNull { it.room }.distinct()))
                    .put("events", JSONArray(items.filter { it.room != null && it.event != null }.map { it.event }))
                    .put("to_device", JSONArray(items.filter { it.device != null }.map { it.event })))
            }
            lock.wait(left)
        }
        @Suppress("UNREACHABLE_CODE")
        error("unreachable")
    }

    companion object {
        /** The chat server's name: its host, and the server part of its user and room ids. */
        const val HOST = "links.example"
        private const val BACKUP_VERSION = "1"
    }
}
