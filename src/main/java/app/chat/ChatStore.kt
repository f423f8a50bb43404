package app.chat

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Patterns
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.room.RoomRepository
import cc.solulu.wallet.R
import cc.solulu.wallet.core.CallService
import com.trustwallet.core.AnyAddress
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.OutputStream
import java.security.KeyStore
import java.security.MessageDigest
import java.text.BreakIterator
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * In-memory copy of the peer nickname table (id → nickname). It is null until peerNicknames first
 * reads it; setPeerNickname and syncLocalState replace it right after they change the table and
 * before the asynchronous save.
 */
@JvmField
var nicknamesCache: JSONObject? = null

/**
 * Cached last-read table (conversation id → timestamp) behind lastReadMap; syncLocalState rewrites
 * it under lastReadLock when it moves old ids to room ids.
 */
@JvmField
var lastReadCache: JSONObject? = null

/**
 * Cached peer index (lowercased key → inbox id) loaded by peerIndex; in this file it is only
 * filled by that first load and read by lookupPeerIndex under peerIndexLock.
 */
@JvmField
var peerIndexCache: JSONObject? = null

// 通讯录内存缓存；首次读取时从偏好解析并合并重复条目。
@JvmField
@Volatile
var contactsCache: List<ChatContact>? = null

@JvmField
var primaryPair: Pair<*, *>? = null

@JvmField
var secondaryPair: Pair<*, *>? = null

/**
 * Monitor for the nickname table. setPeerNickname, peerNickname and the nickname pass of
 * syncLocalState hold it, so the cached JSONObject is not read and mutated by two threads at once.
 */
@JvmField
val nicknamesLock = Any()

/**
 * Held while syncLocalState moves last-read marks, so the cached map and its saved copy change
 * together.
 */
@JvmField
val lastReadLock = Any()

/**
 * Held by lookupPeerIndex around both the lazy load and the lookup of the peer index.
 */
@JvmField
val peerIndexLock = Any()

/** 展示名：本地备注或兜底短 id 直接返回；昵称则附上缩略的地址（无地址时用 inboxId）。 */
internal fun displayName(context: Context, inboxId: String, address: String): String {
    // resolveContact returns trusted=true only for a local name or a shortened id, which are
    // already final labels; a nickname comes back untrusted and gets the shortened address
    // appended below.
    val info = resolveContact(context, inboxId, address)
    if (info.trusted) return info.name
    val label = address.ifEmpty { inboxId }
    // Labels longer than 12 chars keep the first 6, an ellipsis and the last 4. Example: nickname
    // Alice with address 0x1234567890abcdef1234567890abcdef12345678 gives Alice · 0x1234…5678.
    val short = if (label.length > 12) {
        "${label.take(6)}…${label.takeLast(4)}"
    } else {
        label
    }
    return "${info.name} · $short"
}

/** 头像首字。展示名是缩略地址时取地址第 3-4 位（跳过 0x）；其余取展示名首字。 */
internal fun avatarInitial(context: Context, userId: String, myUserId: String?, roomId: String): String {
    // peerDisplayName yields the localized "you" string for one's own user; the address is
    // resolvePeer's display value, which falls back to the local part of the user id.
    val name = peerDisplayName(context, userId, myUserId, roomId)
    val address = resolvePeer(context, userId, roomId).second
    // An ellipsis appears both in shortened ids and in nickname labels that carry a long address,
    // so both take this branch. Characters at index 2 and 3 of the address are used: 0xab12… gives
    // AB.
    return if (name.contains("…") && address.length > 4) {
        address.substring(2, 4).uppercase(Locale.ROOT)
    } else {
        // Otherwise the first UTF-16 char of the name, upper-cased with the root locale so the
        // result does not depend on the device language.
        name.take(1).uppercase(Locale.ROOT)
    }
}

/** 读取 AES-GCM 加密保存的偏好值（前 12 字节为 IV）；密钥或数据异常时返回 null。 */
fun readEncryptedPref(context: Context, key: String): String? = runCatching {
    // Reads from the same solulu_secure file that encryptAndStore writes; a missing key returns
    // null straight out of the runCatching block.
    val raw = context.getSharedPreferences("solulu_secure", Context.MODE_PRIVATE)
        .getString(key, null) ?: return@runCatching null
    val bytes = Base64.decode(raw, Base64.NO_WRAP)
    // encryptAndStore saves the cipher's IV followed by the ciphertext. Keystore GCM IVs are 12
    // bytes, so the first 12 decoded bytes are the IV and the rest is ciphertext plus tag. Input
    // shorter than 12 bytes throws and becomes null.
    val iv = bytes.copyOfRange(0, 12)
    val ciphertext = bytes.copyOfRange(12, bytes.size)
    val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
    // The 128-bit tag length matches the default on the encrypt side. A different key or altered
    // data makes doFinal throw, and getOrNull turns that into null.
    cipher.init(
        javax.crypto.Cipher.DECRYPT_MODE,
        getMasterKey(),
        javax.crypto.spec.GCMParameterSpec(128, iv),
    )
    cipher.doFinal(ciphertext).toString(Charsets.UTF_8)
}.getOrNull()

/** 解析 JSON 对象为 key→Long；内容损坏时退回空表。 */
private fun parseLongMap(raw: String): MutableMap<String, Long> = runCatching {
    // A value that cannot be read as a long makes getLong throw and discards the whole map, not
    // just that entry.
    val json = JSONObject(raw)
    json.keys().asSequence().associateWith { key -> json.getLong(key) }.toMutableMap()
}.getOrElse { mutableMapOf() }

/** 解析 JSON 对象为 key→String；内容损坏时退回空表。 */
private fun parseStringMap(raw: String): MutableMap<String, String> = runCatching {
    // Any parse failure yields an empty map, so a caller that saves it back replaces the stored
    // value.
    val json = JSONObject(raw)
    json.keys().asSequence().associateWith { key -> json.getString(key) }.toMutableMap()
}.getOrElse { mutableMapOf() }

/** 已删除私聊会话：会话 id → 删除时间。 */
internal fun loadDeletedDmConversations(context: Context): MutableMap<String, Long> {
    // Written by saveDeletedDm under the same key; syncLocalState moves entries to room ids and
    // keeps the later time.
    val raw = context.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
        .getString("deleted_dm_conversations", null) ?: return mutableMapOf()
    return parseLongMap(raw)
}

/** 从图片生成头像：按 EXIF 转正、居中裁成正方形，输出 256px 大图与不超过 16000 字节的资料卡小图。 */
fun buildAvatarImages(context: Context, uri: Uri): AvatarImages? {
    val resolver = context.contentResolver
    // The first pass reads only the dimensions, so a huge photo is not decoded just to learn its
    // size.
    val bounds = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
    val boundsStream = resolver.openInputStream(uri) ?: return null
    boundsStream.use { android.graphics.BitmapFactory.decodeStream(it, null, bounds) }
    val source = max(bounds.outWidth, bounds.outHeight)
    // A non-positive size means the stream did not decode as an image.
    if (source <= 0) return null

    var sample = 1
    // Power-of-two sample so the longer side is at most 2048. Example: a 6000px side goes to 2
    // (3000, still too big), then 4 (1500).
    while (source / sample > 2048) sample *= 2
    // The URI is opened afresh for each pass (bounds, pixels, EXIF) because a consumed stream
    // cannot be rewound, so it must be readable three times.
    val decoded = resolver.openInputStream(uri)?.use { stream ->
        android.graphics.BitmapFactory.decodeStream(
            stream,
            null,
            android.graphics.BitmapFactory.Options().apply { inSampleSize = sample },
        )
    } ?: return null

    // Only the three pure rotations are handled; flips and missing or unreadable orientation tags
    // count as 0 degrees.
    val angle = resolver.openInputStream(uri)?.use { stream ->
        runCatching {
            when (
                ExifInterface(stream).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL,
                )
            ) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                else -> 0f
            }
        }.getOrDefault(0f)
    } ?: 0f
    val oriented = if (angle == 0f) {
        decoded
    } else {
        val matrix = android.graphics.Matrix().apply { postRotate(angle) }
        // Rotating by 90 or 270 degrees swaps width and height; the final true turns on filtering.
        val rotated = Bitmap.createBitmap(
            decoded,
            0,
            0,
            decoded.width,
            decoded.height,
            matrix,
            true,
        )
        // The source is recycled only when a new bitmap was made, since createBitmap may return
        // the same instance.
        if (rotated !== decoded) decoded.recycle()
        rotated
    }

    val side = min(oriented.width, oriented.height)
    // Centre crop to a square of the shorter side. Example: 3000x2000 keeps x from 500 to 2500 and
    // the full height.
    val cropped = Bitmap.createBitmap(
        oriented,
        (oriented.width - side) / 2,
        (oriented.height - side) / 2,
        side,
        side,
    )
    if (cropped !== oriented) oriented.recycle()

    // finally frees the cropped bitmap even if encoding throws; encodeJpeg never recycles the
    // bitmap it is given.
    return try {
        // The full avatar is 256x256 at quality 85, with no size limit.
        val preview = encodeJpeg(cropped, 256, 85)
        // The card tries edge/quality pairs in this order and keeps the first result of at most
        // 16000 bytes; if none fits, a 96px quality-50 version is used without checking its size.
        val encrypted =
            listOf(192 to 72, 192 to 60, 160 to 60, 128 to 60, 128 to 45)
                .firstNotNullOfOrNull { (size, quality) ->
                    encodeJpeg(cropped, size, quality).takeIf { it.size <= 16_000 }
                } ?: encodeJpeg(cropped, 96, 50)
        AvatarImages(preview, encrypted)
    } finally {
        cropped.recycle()
    }
}

/**
 * Scales a bitmap to edge x edge and compresses it as JPEG. Only the width is compared, so the
 * input is meant to be square, as buildAvatarImages makes it. The scaled copy is recycled; the
 * source is left to the caller.
 */
fun encodeJpeg(
    source: Bitmap,
    edge: Int,
    quality: Int,
): ByteArray {
    val scaled = if (source.width == edge) {
        source
    } else {
        Bitmap.createScaledBitmap(source, edge, edge, true)
    }
    val out = ByteArrayOutputStream()
    scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)
    if (scaled !== source) scaled.recycle()
    return out.toByteArray()
}

/**
 * Reads a JSON string map from solulu_chat; missing or corrupt data gives an empty mutable map
 * that saveMap can write back.
 */
fun loadStringMap(context: Context, key: String): MutableMap<String, String> {
    val raw = context.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
        .getString(key, null) ?: return mutableMapOf()
    return parseStringMap(raw)
}

/** 用缓存快照补全新拉到的余额：拉取失败的沿用旧数量，价格为 0 时沿用旧价格。 */
fun mergeBalances(fresh: List<AssetBalance>, cached: List<AssetBalance>): ArrayList<AssetBalance> {
    // Matching is by displaySymbol; associateBy keeps the last cached asset when two share a
    // symbol.
    val cachedBySymbol = cached.associateBy { it.displaySymbol() }
    return ArrayList(fresh.map { balance ->
        val symbol = balance.displaySymbol()
        // Assets with no cached counterpart pass through unchanged.
        val old = cachedBySymbol[symbol] ?: return@map balance

        // 拉取失败时沿用缓存里的数量。
        fun withLastPrice(item: AssetBalance): AssetBalance =
            if (item.fetchFailed) item.copy(amount = old.amount) else item

        // withLastPrice restores only the amount, and only when the fresh fetch failed.
        val item = withLastPrice(balance)
        // The fresh price stays when it is non-zero or when the cache holds no positive price.
        if (balance.usdPrice.signum() != 0 || old.usdPrice.signum() <= 0) {
            return@map item
        }

        // Known stable tokens keep a zero price. Example: fresh ETH price 0 with cached 2500 gives
        // 2500, while a known stable token with fresh price 0 stays at 0.
        val recognisedStablecoin =
            balance.token?.takeIf(StableTokenInfo::isKnown)
        if (recognisedStablecoin != null) {
            item // 这类代币不沿用旧价格。
        } else {
            item.copy(usdPrice = old.usdPrice)
        }
    })
}

/** 发送者展示名：本人显示「你」，其余按房间成员地址解析。 */
internal fun peerDisplayName(context: Context, userId: String, myUserId: String?, roomId: String): String {
    // One's own messages get the localized "you" string before any lookup.
    if (userId == myUserId) return context.getString(R.string.you)
    val (inboxId, address) = resolvePeer(context, userId, roomId)
    return displayName(context, inboxId, address)
}

/** 写对端昵称：规范化后为空则删除；写到同一身份的全部 id 上，锁内读改写；超过 1000 条时重建。 */
@Throws(JSONException::class)
internal fun setPeerNickname(context: Context, inboxId: String, raw: String?) {
    // The lock is taken before the empty check; the whole read-modify-write of the cached
    // JSONObject happens inside it.
    synchronized(nicknamesLock) {
        if (inboxId.isEmpty()) return
        // null after normalization means delete, so blank or 0x-prefixed input clears the
        // nickname.
        val nick = normalizeNickname(raw)
        var nicks = peerNicknames(context)
        // The nickname is written to each id that resolveIds returns for this inbox id, so lookups
        // by any of them agree.
        val ids = ArchiveDatabase.resolveIds(inboxId)
        var changed = false
        for (id in ids) {
            val old = nicks.optString(id).ifEmpty { null }
            // optString gives "" for a missing key, which is mapped to null, so deleting an entry
            // that is not there counts as no change.
            if (old == nick) continue
            if (nick != null) nicks.put(id, nick) else nicks.remove(id)
            changed = true
        }
        // With no change there is no cache swap and no disk write.
        if (!changed) return
        // Above 1000 entries the table is dropped and rebuilt with only this identity's ids, which
        // bounds the preference size at the cost of every other nickname.
        if (nicks.length() > 1000) {
            nicks = JSONObject()
            if (nick != null) for (id in ids) nicks.put(id, nick)
        }
        // The cache is replaced before the asynchronous apply, so readers in this process see the
        // new table at once.
        nicknamesCache = nicks
        context.applicationContext.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
            .edit().putString("chat.peernicknames", nicks.toString()).apply()
    }
}

/** 解析聊天分享链接：https/http 的 /c/{addr}，或自定义 scheme 的 chat?addr=…；任何非法形式 → null。 */
internal fun parseChatAddress(raw: String): String? {
    val input = raw.trim()
    val uri = runCatching { Uri.parse(input) }.getOrNull() ?: return null
    // Scheme and host are compared in lowercase. The address must pass isEthAddress, so only 0x
    // plus 40 hex digits is ever returned.
    return when (uri.scheme?.lowercase(Locale.ROOT)) {
        "solulu" -> if (uri.host?.lowercase(Locale.ROOT) == "chat") {
            // A missing addr parameter becomes "", which isEthAddress rejects.
            uri.getQueryParameter("addr").orEmpty().takeIf(::isEthAddress)
        } else {
            null
        }
        // 只认滤掉空段后恰好两段的 /c/{addr}。
        "https", "http" -> if (
            uri.host?.lowercase(Locale.ROOT) in setOf("lumo.example", "www.lumo.example")
        ) {
            // Example: /c/0x…/ with a trailing slash still matches, while /c/0x…/extra has three
            // segments and is rejected.
            val parts = uri.pathSegments.filter(String::isNotEmpty)
            if (parts.size == 2 && parts[0] == "c") parts[1].takeIf(::isEthAddress) else null
        } else {
            null
        }
        else -> null
    }
}

/** One's own chat code for [address]: the `solulu://chat?addr=` link that [parseChatAddress] reads back to it. */
internal fun chatCodeFor(address: String): String =
    Uri.Builder().scheme("solulu").authority("chat").appendQueryParameter("addr", address).build().toString()

/** JSON 字符串数组转列表，缺失时为空。 */
private fun jsonStrings(arr: org.json.JSONArray?): List<String> =
    if (arr == null) emptyList() else List(arr.length()) { i -> arr.optString(i) }

/**
 * Builds a call member from JSON; a null object or empty user_id returns null so parseRoom can
 * drop it. role defaults to member, mic_on to false and hand_at to 0.
 */
private fun parseMember(o: JSONObject?): GroupMember2? {
    val uid = o?.optString("user_id").orEmpty()
    return if (o == null || uid.isEmpty()) {
        null
    } else {
        GroupMember2(
            uid,
            o.optString("role", "member"),
            o.optBoolean("mic_on"),
            o.optLong("hand_at"),
        )
    }
}

/** 解析群通话状态；缺 id 或 room_id 时返回 null。 */
internal fun parseRoom(o: JSONObject?): GroupCallInfo? {
    // Both ids are read with optString, so a null object or a missing field becomes "" and fails
    // the check below.
    val id = o?.optString("id").orEmpty()
    val room = o?.optString("room_id").orEmpty()
    if (id.isEmpty() || room.isEmpty()) return null
    // The !! cannot fail here because a null object has already returned above.
    val ml = o!!.optJSONArray("members")
    // Array entries that are not objects or lack user_id are skipped without notice.
    val members = ml?.let {
        buildList {
            for (i in 0 until it.length()) parseMember(it.optJSONObject(i))?.let(::add)
        }
    }.orEmpty()
    // Missing counts default to 0, kind to voice, and the limits to 150 participants and 5
    // speakers.
    return GroupCallInfo(
        roomId = id,
        livekitRoom = room,
        active = o.optBoolean("active"),
        kind = o.optString("kind", "voice"),
        startedBy = o.optString("started_by"),
        startedAt = o.optLong("started_at"),
        endedAt = o.optLong("ended_at"),
        endReason = o.optString("end_reason"),
        participants = o.optInt("participants"),
        speakers = o.optInt("speakers"),
        hands = o.optInt("hands"),
        maxParticipants = o.optInt("max_participants", 150),
        maxSpeakers = o.optInt("max_speakers", 5),
        sample = jsonStrings(o.optJSONArray("sample")),
        version = o.optLong("version"),
        members = members,
        me = parseMember(o.optJSONObject("me")),
        keyWanted = jsonStrings(o.optJSONArray("key_wanted")),
        keyFrom = o.optString("key_from"),
    )
}

/** 解析扫码得到的钱包地址，可带 scheme 前缀与 @chainId；找到能校验通过的链才返回。 */
internal fun parseWalletAddress(raw: String, allowedChains: List<Chain>): ChainAddress? {
    val value = raw.trim()
    // A scheme exists only when the text contains a colon; it is lowercased for comparison.
    val scheme = value.takeIf { ':' in it }
        ?.substringBefore(':')
        ?.lowercase(Locale.ROOT)
    // Takes the text after the first colon (or all of it), drops a pay- prefix and any query.
    // Example: ethereum:pay-0xAb@56?value=1 gives content 0xAb@56, chain id 56 and address 0xAb.
    val content = value.substringAfter(':', value)
        .removePrefix("pay-")
        .substringBefore('?')
    val numericChainId = content.substringAfter('@', "").toIntOrNull()
    val address = content.substringBefore('@').trim()
    // A numeric @chainId selects an allowed EVM chain with that id, and tron or solana schemes
    // select their chain. A requested chain missing from allowedChains gives null, and then every
    // allowed chain is tried.
    val requestedChain = when {
        numericChainId != null ->
            allowedChains.firstOrNull { it.isEvm() && it.chainId == numericChainId }

        scheme == "tron" ->
            allowedChains.firstOrNull { it == Chain.TRON }

        scheme == "solana" ->
            allowedChains.firstOrNull { it == Chain.SOLANA }

        else -> null
    }
    if (address.isEmpty()) return null

    // With a requested chain only that one is tried; otherwise allowed chains are tried in order
    // until AnyAddress accepts the string.
    val candidates = requestedChain?.let { listOf(it) } ?: allowedChains
    for (chain in candidates) {
        if (
            runCatching {
                AnyAddress(
                    address,
                    chain.coinType,
                )
            }.isSuccess
        ) {
            // The result carries the requested chain, not the chain that validated, so it is null
            // when no chain was named even though some chain matched.
            return ChainAddress(
                address,
                requestedChain,
            )
        }
    }
    return null
}

/** 把归档里仍以旧 XMTP id 记的会话换成解析出的房间 id。 */
fun migrateRoomKeys(resolveRoomId: (String) -> String?) {
    // Archive readiness is checked under dbLock; nothing runs without an open database and an
    // archive key.
    val ready = synchronized(ArchiveDatabase.dbLock) {
        ArchiveDatabase.database != null && ArchiveDatabase.archiveKey != null
    }
    if (!ready) return
    // conv_map rows map old XMTP ids to the stored room key.
    val map = ArchiveDatabase.loadConvMap()
    for ((xmtpId, roomId) in map) {
        if (roomId.startsWith("!")) continue // 已是房间 id，不动
        // A null from resolveRoomId leaves the row as it is.
        val roomKey = resolveRoomId(xmtpId) ?: continue // 无法解析 → 不换
        if (roomKey == roomId) continue
        if (roomKey != roomId) {
            // Messages are re-pointed by hashed room key. Each SQL step takes dbLock separately,
            // and a failure is swallowed so the loop goes on.
            runCatching {
                synchronized(ArchiveDatabase.dbLock) {
                    ArchiveDatabase.database?.execSQL(
                        "UPDATE messages SET room_key = ? WHERE room_key = ?",
                        arrayOf(ArchiveDatabase.hashRoomKey(roomKey), ArchiveDatabase.hashRoomKey(roomId)),
                    )
                }
            }
        }
        // The conv_map row is rewritten to the resolved key, so the next run finds them equal and
        // skips this row.
        runCatching {
            synchronized(ArchiveDatabase.dbLock) {
                ArchiveDatabase.database?.execSQL(
                    "INSERT OR REPLACE INTO conv_map(xmtp_id, room_id) VALUES (?, ?)",
                    arrayOf(xmtpId, roomKey),
                )
            }
        }
        // A stored room record with the old id is saved again with the new id through saveRoom.
        ArchiveDatabase.loadRooms().find { it.roomId == roomId }
            ?.let { ArchiveDatabase.saveRoom(it.copy(roomId = roomKey)) }
        // Only the first 8 and 12 chars of the ids go into the log.
        CallDiagLog.log("[归档] 换键 ${xmtpId.take(8)} → ${roomKey.take(12)}")
    }
}

/** 写联系人本地备注（空白→清除）；写到同一身份的全部联系人条目上。 */
internal fun setContactName(context: Context, inboxId: String, name: String?) {
    // Matches contacts by inbox id or user id among the ids from resolveIds, so every entry for
    // the person gets the same name.
    val ids = ArchiveDatabase.resolveIds(inboxId)
    // Blank names become null, which clears localName; saveContacts writes synchronously and
    // refreshes the cache.
    val trimmed = name?.takeIf { it.isNotBlank() }
    saveContacts(
        context,
        loadContacts(context).map { c ->
            if (c.inboxId in ids || c.userId in ids) c.copy(localName = trimmed) else c
        },
    )
}

/** 协程取消异常原样抛出。 */
internal fun rethrowIfCancelled(t: Throwable) {
    // Lets a broad catch pass coroutine cancellation on instead of handling it as an ordinary
    // failure.
    if (t is CancellationException) throw t
}

/** 已发送群头像记录：房间 id → { at, hash, members }；内容损坏时退回空表。 */
private fun parseSentMessages(raw: String): MutableMap<String, SentMessage> = runCatching {
    // A room entry that is not an object makes the whole parse fail to an empty map. A missing at
    // is 0 and missing members an empty list.
    val json = JSONObject(raw)
    json.keys().asSequence().associateWith { roomId ->
        val o = json.getJSONObject(roomId)
        val arr = o.optJSONArray("members")
        SentMessage(
            o.optLong("at", 0L),
            o.optString("hash"),
            arr?.let { a -> List(a.length()) { i -> a.getString(i) } }.orEmpty(),
        )
    }.toMutableMap()
}.getOrDefault(mutableMapOf())

/** 归档导出完成后，把本地各表里的旧 XMTP 会话 id 换成房间 id（各水位两边取大），
 *  再按 id_map 的 inbox↔user 对照双向补齐昵称、资料卡与通讯录，最后记一条换键日志。 */
fun syncLocalState(context: Context) {
    // Runs only when the archive is open, the export_done marker has the expected value and the
    // rekey flag is not set yet; markRekeyed at the end sets that flag, so later launches return
    // here.
    val xmtpReady = synchronized(ArchiveDatabase.dbLock) {
        ArchiveDatabase.database != null && ArchiveDatabase.archiveKey != null
    }
    if (!xmtpReady ||
        ArchiveDatabase.readMeta("export_done") != "3.13.1" ||
        ArchiveDatabase.isRekeyed()
    ) {
        return
    }
    val started = System.currentTimeMillis()
    val convMap = ArchiveDatabase.loadConvMap()
    // swapMap holds only rows whose room id differs from the old id and starts with !, kept in
    // conv_map order; every later step uses it.
    val swapMap = LinkedHashMap<String, String>()
    for ((xmtpId, roomId) in convMap) {
        if (xmtpId != roomId && roomId.startsWith("!")) swapMap[xmtpId] = roomId
    }
    // 已读游标：旧 id 的水位转到房间 id，两边取大。
    var lastReadSalvaged = 0
    synchronized(lastReadLock) {
        val map = lastReadMap(context)
        var mapChanged = false
        for ((xmtpId, roomId) in swapMap) {
            // Marks of 0 or less are not moved.
            val rts = map.optLong(xmtpId, 0)
            if (rts <= 0) continue
            map.remove(xmtpId)
            // The later mark is kept: old 500 and room 700 give 700.
            map.put(roomId, maxOf(map.optLong(roomId, 0), rts))
            mapChanged = true
            lastReadSalvaged++
        }
        if (mapChanged) {
            lastReadCache = map
            context.applicationContext.getSharedPreferences(
                "solulu_cache",
                Context.MODE_PRIVATE,
            ).edit().putString("chat.lastread", map.toString()).apply()
        }
    }
    // Read receipts have no lock or cache here; they are loaded, merged, and written back only if
    // something moved.
    val receipts = loadReadReceipts(context)
    var receiptsSalvaged = 0
    for ((xmtpId, roomId) in swapMap) {
        val seq = receipts.remove(xmtpId) ?: continue
        // 两边取大。
        receipts[roomId] = maxOf(receipts[roomId] ?: 0L, seq)
        receiptsSalvaged++
    }
    if (receiptsSalvaged > 0) {
        context.applicationContext.getSharedPreferences(
            "solulu_chat",
            Context.MODE_PRIVATE,
        ).edit().putString("read_receipt_acked", JSONObject(receipts as Map<*, *>).toString()).apply()
    }
    // 群头像：旧 id 的映射与缓存文件转给房间 id；房间 id 已有映射时保留它，旧文件只清理。
    var avatarSalvaged = 0
    val avatars = GroupAvatarCache.loadMap(context)
    for ((xmtpId, roomId) in swapMap) {
        val hash = avatars.remove(xmtpId) ?: continue
        val oldFile = GroupAvatarCache.fileFor(context, xmtpId)
        val newFile = GroupAvatarCache.fileFor(context, roomId)
        // A room id with no avatar hash takes the old hash, and the old file is renamed unless a
        // file for the room id exists already.
        if (avatars[roomId] == null) {
            avatars[roomId] = hash
            if (!newFile.exists()) oldFile.renameTo(newFile)
        }
        // After a successful rename the old path is gone, so this delete only removes a leftover
        // file.
        oldFile.delete()
        avatarSalvaged++
    }
    if (avatarSalvaged > 0) GroupAvatarCache.saveMap(context, avatars)
    // Sent-avatar records are merged by time: the larger atMs wins, and a tie goes to the room id
    // entry.
    val avatarPulls = "solulu.chat.groupavatars.sent"
    val sent = context.getSharedPreferences(
        "solulu_chat",
        Context.MODE_PRIVATE,
    ).getString(avatarPulls, null)?.let(::parseSentMessages) ?: mutableMapOf()
    for ((xmtpId, roomId) in swapMap) {
        val sentItem = sent.remove(xmtpId) ?: continue
        val newItem = sent[roomId]
        sent[roomId] = when {
            newItem == null -> sentItem
            newItem.atMs >= sentItem.atMs -> newItem
            else -> sentItem
        }
    }
    // This map is written back even when nothing moved, serialized with the keys hash, at and
    // members that parseSentMessages reads.
    context.applicationContext.getSharedPreferences(
        "solulu_chat",
        Context.MODE_PRIVATE,
    ).edit().putString(avatarPulls, JSONObject().apply {
        sent.forEach { (room, entry) ->
            put(
                room,
                JSONObject().put("hash", entry.hash).put("at", entry.atMs).put(
                    "members",
                    JSONArray(entry.members),
                ),
            )
        }
    }.toString()).apply()
    // The avatar bitmap cache is emptied so images load again under the new ids.
    GroupAvatarCache.cache.evictAll()
    // 已发送资料卡记录随会话 id 转移，取较新的一边。
    val profileSentPref = "solulu.chat.profileSent"
    val profileSentAtPref = "solulu.chat.profileSentAt"
    // Profile-sent keys and times are parallel string maps kept under two preference keys.
    val pendingKeys = loadStringMap(context, profileSentPref)
    val pendingTimes = loadStringMap(context, profileSentAtPref)
    var pendingSalvaged = 0
    for ((xmtpId, roomId) in swapMap) {
        val oldKey = pendingKeys.remove(xmtpId)
        val oldAt = pendingTimes.remove(xmtpId)?.toLongOrNull()
        if (oldKey == null && oldAt == null) continue
        pendingSalvaged++
        val newAt = pendingTimes[roomId]?.toLongOrNull() ?: 0L
        // The room id keeps its own entry when it has a key and its time is not older. Example: an
        // old entry at 900 replaces a room entry at 800, and the stored time becomes 900.
        if (pendingKeys[roomId] != null && (oldAt ?: 0L) <= newAt) continue
        oldKey?.let { pendingKeys[roomId] = it }
        oldAt?.let { pendingTimes[roomId] = maxOf(newAt, it).toString() }
    }
    if (pendingSalvaged > 0) {
        saveMap(context, profileSentPref, pendingKeys)
        saveMap(context, profileSentAtPref, pendingTimes)
    }
    // 已删除会话的时间戳单独存放，同样转到房间 id，两边取大。
    val tombstoneMap = loadDeletedDmConversations(context)
    var tombstoneSalvaged = 0
    for ((xmtpId, roomId) in swapMap) {
        val oldAt = tombstoneMap.remove(xmtpId) ?: continue
        // The later deletion time wins.
        tombstoneMap[roomId] = maxOf(tombstoneMap[roomId] ?: 0L, oldAt)
        tombstoneSalvaged++
    }
    if (tombstoneSalvaged > 0) saveDeletedDm(context, tombstoneMap)
    val pendingJoinPref = "pending_join_groups"
    val pendingJoin = context.getSharedPreferences(
        "solulu_chat",
        Context.MODE_PRIVATE,
    ).getStringSet(pendingJoinPref, emptySet()).orEmpty()
    // Pending group joins stored under an old id are renamed; other entries stay unchanged.
    val joinSalvaged = swapMap.count { (xmtpId, _) ->
        xmtpId in pendingJoin
    }
    if (joinSalvaged > 0) {
        // A new set is built before saving, because the set returned by getStringSet must not be
        // modified.
        val updated = pendingJoin.mapTo(mutableSetOf()) { id ->
            swapMap[id] ?: id
        }
        context.getSharedPreferences(
            "solulu_chat",
            Context.MODE_PRIVATE,
        ).edit().putStringSet(pendingJoinPref, updated).apply()
    }
    // 按 id_map 的 inbox↔user 对照双向补齐：一侧有、另一侧没有时复制过去。
    val idMapPairs = ArchiveDatabase.loadIdMappings().filter {
        // Only mappings with a non-empty user id that differs from the inbox id are used.
        it.userId.isNotEmpty() && it.userId != it.inboxId
    }
    val identityPairs = idMapPairs.map { Pair(it.inboxId, it.userId) }
    var nickFilled = 0
    synchronized(nicknamesLock) {
        val nicks = peerNicknames(context)
        for ((xmtpId, userId) in identityPairs) {
            val xmtpNick = nicks.optString(xmtpId).ifEmpty { null }
            val userNick = nicks.optString(userId).ifEmpty { null }
            when {
                // A nickname is copied only into the empty side; when both sides hold nicknames,
                // neither is changed.
                xmtpNick != null && userNick == null -> {
                    nicks.put(userId, xmtpNick)
                    nickFilled++
                }

                userNick != null && xmtpNick == null -> {
                    nicks.put(xmtpId, userNick)
                    nickFilled++
                }
            }
        }
        if (nickFilled > 0) {
            nicknamesCache = nicks
            context.applicationContext.getSharedPreferences(
                "solulu_cache",
                Context.MODE_PRIVATE,
            ).edit().putString("chat.peernicknames", nicks.toString()).apply()
        }
    }
    val peerProfiles = PeerProfileStore.loadProfiles(context)
    // A mutable int box is handed to cacheProfile, and its element is read afterwards as the
    // profile count.
    val profileSalvaged = kotlin.jvm.internal.Ref.IntRef()
    for ((xmtpId, userId) in identityPairs) {
        val xmtpProfile = peerProfiles[xmtpId]
        val userProfile = peerProfiles[userId]
        when {
            // In both branches, the id that has a profile is passed before the id that lacks one,
            // followed by that profile.
            xmtpProfile != null && userProfile == null -> {
                PeerProfileStore.cacheProfile(
                    peerProfiles,
                    context,
                    profileSalvaged,
                    xmtpId,
                    userId,
                    xmtpProfile,
                )
            }

            userProfile != null && xmtpProfile == null -> {
                PeerProfileStore.cacheProfile(
                    peerProfiles,
                    context,
                    profileSalvaged,
                    userId,
                    xmtpId,
                    userProfile,
                )
            }
        }
    }

    // Profiles are saved and their avatar cache is cleared only when the counter moved.
    if (profileSalvaged.element > 0) {
        PeerProfileStore.saveProfiles(context, peerProfiles)
        PeerProfileStore.avatarCache.evictAll()
    }
    val cardsSalvaged = profileSalvaged.element
    val contacts = loadContacts(context).toMutableList()
    var contactsSalvaged = 0
    for ((xmtpId, userId) in identityPairs) {
        val xmtpIndex = contacts.indexOfFirst { it.inboxId == xmtpId }
        if (xmtpIndex < 0) continue // 没有联系人记录就不新建
        var target = contacts[xmtpIndex]
        var changed = false
        // ① 按 id_map 补上 userId
        if (target.userId != userId) {
            target = target.copy(userId = userId)
            changed = true
        }
        // ② userId 另有一条联系人时合并回这一条
        val duplicateIndex = contacts.indexOfFirst { it.inboxId == userId }
        // A second contact keyed by the user id is folded in. The inbox entry's local name wins
        // unless it is empty, addresses merge case-insensitively and installations without
        // repeats, with the duplicate's items placed first.
        if (duplicateIndex >= 0 && duplicateIndex != xmtpIndex) {
            val duplicate = contacts[duplicateIndex]
            target = target.copy(
                localName = if (target.localName.isNullOrEmpty() && !duplicate.localName.isNullOrEmpty()) {
                    duplicate.localName
                } else {
                    target.localName
                },
                addresses = duplicate.addresses.filterNot { address ->
                    target.addresses.any { it.equals(address, ignoreCase = true) }
                } + target.addresses,
                knownInstallations = duplicate.knownInstallations.filterNot { it in target.knownInstallations } +
                    target.knownInstallations,
            )
            contacts.removeAt(duplicateIndex)
            changed = true
        }
        if (!changed) continue
        // Removing the duplicate can shift indexes, so the target is found again by inbox id
        // before it is written.
        val targetIndex = contacts.indexOfFirst { it.inboxId == xmtpId }
        if (targetIndex >= 0) contacts[targetIndex] = target
        contactsSalvaged++
    }
    if (contactsSalvaged > 0) saveContacts(context, contacts)
    // Set only after every table has been processed; if the process stops earlier, the flag stays
    // unset and the next call repeats the pass.
    ArchiveDatabase.markRekeyed()
    // One summary log line with each counter, the pair counts and the elapsed time.
    CallDiagLog.log(
        "[换键] 本地表换成房间 id：未读 $lastReadSalvaged、回执 $receiptsSalvaged、群头像 $avatarSalvaged、" +
            "资料卡 $pendingSalvaged、删除联系人 $tombstoneSalvaged、待加群 $joinSalvaged；" +
            "按 id_map 补钥匙：昵称 $nickFilled、资料卡 $cardsSalvaged、通讯录 $contactsSalvaged" +
            "（对照 ${swapMap.size} 条会话、${identityPairs.size} 个人，用时 ${System.currentTimeMillis() - started} ms）",
    )
}

/** 规范化昵称：去掉控制字符与双向控制符，合并空白，以 0x 开头的视为地址不收，最多保留 24 个字。 */
fun normalizeNickname(raw: String?): String? {
    if (raw == null) return null
    val filtered = buildString {
        for (ch in raw) {
            // Drops ISO control chars, the bidi embedding and override range U+202A–202E and the
            // isolate range U+2066–2069.
            if (!Character.isISOControl(ch) && ch !in '\u202A'..'\u202E' && ch !in '\u2066'..'\u2069') {
                append(ch)
            }
        }
    }
    // Whitespace runs collapse to one space and the ends are trimmed: "  Bob \n Lee " gives "Bob
    // Lee".
    val collapsed = filtered.split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" ")
    // Empty results and anything starting with 0x in any case return null, so an address-like
    // string is never stored as a nickname.
    if (collapsed.isEmpty() || collapsed.lowercase(Locale.ROOT).startsWith("0x")) return null
    val graphemes = BreakIterator.getCharacterInstance()
    graphemes.setText(collapsed)
    var end = graphemes.next()
    var count = 0
    // The loop stops at the boundary after the 24th character cluster or at the end of the text: a
    // 30-cluster name keeps its first 24, and a 10-cluster name is returned whole.
    while (end != BreakIterator.DONE && ++count != 24) end = graphemes.next()
    return if (end == BreakIterator.DONE) collapsed else collapsed.substring(0, end)
}

/** 清理文本：保留换行，去掉其余控制字符与双向控制符，去首尾空白后最多 200 个字；为空返回 null。 */
fun sanitizeText(s: String?): String? {
    if (s == null) return null
    val cleaned = buildString {
        var i = 0
        while (i < s.length) {
            // Walks by code point so surrogate pairs stay together; line feed (10) is kept, and
            // other CONTROL-type code points and the two bidi ranges are dropped.
            val cp = s.codePointAt(i)
            if (cp == 10 ||
                (Character.getType(cp) != Character.CONTROL.toInt() && cp !in 0x202A..0x202E && cp !in 0x2066..0x2069)
            ) {
                appendCodePoint(cp)
            }
            i += Character.charCount(cp)
        }
    }.trim()
    // Trimming happens after filtering; empty text gives null, otherwise clampGraphemes limits it
    // to 200 clusters.
    return if (cleaned.isEmpty()) null else clampGraphemes(cleaned)
}

/** 已知代币里属于该链的那些。 */
fun tokensOnChain(chain: Chain): ArrayList<StableTokenInfo> =
    StableTokenInfo.knownTokens.filterTo(ArrayList()) { it.chain == chain }

/**
 * Writes a string map to solulu_chat as a JSON object through asynchronous apply; loadStringMap
 * reads it back.
 */
fun saveMap(context: Context, key: String, data: Map<String, String>) {
    context.applicationContext.getSharedPreferences(
        "solulu_chat",
        Context.MODE_PRIVATE,
    ).edit().putString(key, JSONObject(data as Map<*, *>).toString()).apply()
}

/**
 * Each balance is saved as its chain id, an optional token lookup key, and amount and price via
 * toPlainString, which never uses exponent notation.
 */
fun saveBalanceSnapshot(context: Context, balances: ArrayList<AssetBalance>, addresses: Map<Chain, String>) {
    val array = JSONArray()
    balances.forEach { asset ->
        array.put(JSONObject().apply {
            put("chain", asset.chain.id)
            asset.token?.let { put("tokenId", it.lookupKey()) }
            put("amount", asset.amount.toPlainString())
            put("usdPrice", asset.usdPrice.toPlainString())
        })
    }
    // The owner is the Ethereum address when present, else the first address in map order, else
    // "".
    val root = JSONObject().apply {
        put(
            "owner",
            addresses[Chain.ETHEREUM]
                ?: addresses.values.firstOrNull()
                .orEmpty(),
        )
        put("savedAt", System.currentTimeMillis())
        put("entries", array)
    }
    context.applicationContext.getSharedPreferences(
        "solulu_balances",
        Context.MODE_PRIVATE,
    ).edit()
        .putString("snapshot", root.toString()).apply()
}

/**
 * The cache is set before serializing, so loadContacts returns this list at once, even before the
 * write finishes.
 */
fun saveContacts(context: Context, contacts: List<ChatContact>) {
    contactsCache = contacts
    val array = JSONArray()
    contacts.forEach { contact ->
        array.put(JSONObject().apply {
            // localName and userId are left out when null; loadContacts reads missing fields back
            // as "" and turns them into null.
            put("inboxId", contact.inboxId)
            put("addresses", JSONArray(contact.addresses))
            contact.localName?.let { put("localName", it) }
            put("installations", JSONArray(contact.knownInstallations))
            contact.userId?.let { put("userId", it) }
        })
    }
    // 通讯录同步写入（commit）。
    context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
        .edit().putString("solulu.chat.contacts", array.toString()).commit()
}

fun saveDeletedDm(context: Context, map: Map<String, Long>) {
    context.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
        .edit().putString("deleted_dm_conversations", JSONObject(map as Map<*, *>).toString()).apply()
}

/** 用 Keystore 主密钥 AES-GCM 加密后写入（IV 在前），返回是否提交成功。 */
fun encryptAndStore(context: Context, key: String, value: String): Boolean = runCatching {
    // No IV is passed, so the keystore provider makes a fresh random one each call; it is read
    // from cipher.iv and stored in front of the ciphertext.
    val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
    cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, getMasterKey())
    val ciphertext = cipher.doFinal(value.toByteArray(Charsets.UTF_8))
    val payload = cipher.iv + ciphertext
    // commit reports whether the write succeeded; any crypto or storage exception also returns
    // false.
    context.getSharedPreferences("solulu_secure", Context.MODE_PRIVATE)
        .edit().putString(key, Base64.encodeToString(payload, Base64.NO_WRAP)).commit()
}.getOrDefault(false)

/** 通过 MediaStore 保存文件；Android Q 起先以 pending 状态写入，写完再公开。 */
fun saveToMediaStore(
    context: Context,
    uri: Uri,
    name: String,
    mimeType: String,
    directory: String,
    write: (OutputStream) -> Unit,
): Boolean = runCatching {
    val resolver = context.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // From Android Q the file goes into the given directory plus a fixed subfolder and is
        // marked pending, so other apps do not see a partly written file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, "$directory/Lumo")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
    }
    // insert may return null; nothing was created then, so the result is just false.
    val target = resolver.insert(uri, values) ?: return@runCatching false
    // When no output stream opens, the empty row just inserted is deleted before returning false.
    resolver.openOutputStream(target)?.use(write) ?: run {
        resolver.delete(target, null, null)
        return@runCatching false
    }
    // Clearing IS_PENDING publishes the entry.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.clear()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(target, values, null, null)
    }
    true
}.getOrDefault(false)

/** 更新本人头像（uri 为 null 时清除），并刷新资料的 updatedAt。 */
fun setAvatar(context: Context, uri: Uri?) {
    if (uri != null) {
        // An unreadable image leaves the files and the profile untouched.
        val images = buildAvatarImages(context, uri) ?: return
        val failure = runCatching {
            avatarFile(context).writeBytes(images.full)
            avatarCardFile(context).writeBytes(images.card)
        }.exceptionOrNull()
        // A failed write returns before the profile timestamp is bumped.
        if (failure != null) return
    } else {
        avatarFile(context).delete()
        avatarCardFile(context).delete()
    }
    // The profile is rewritten with the same bio, country and region and a new updatedAt, which
    // changes the card's timestamp; profileHash changes only through the avatar card bytes.
    val profile = loadMyProfile(context)
    val json = JSONObject().put("bio", profile.bio).put("updatedAt", System.currentTimeMillis())
    profile.country?.let { json.put("country", it) }
    profile.region?.let { json.put("region", it) }
    context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
        .edit().putString("solulu.chat.myprofile", json.toString()).apply()
}

/**
 * Stores the normalized nickname in solulu_cache; null after normalization removes the key, which
 * loadProfileCard, isMyProfileEmpty and profileHash read as no nickname.
 */
fun setMyNickname(context: Context, raw: String?) {
    val nick = normalizeNickname(raw)
    val editor = context.applicationContext.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE).edit()
    if (nick != null) {
        editor.putString("chat.mynickname", nick)
    } else {
        editor.remove("chat.mynickname")
    }
    editor.apply()
}

fun avatarFile(context: Context): File {
    // Both avatar files share one directory under filesDir; mkdirs on each call makes it exist
    // before any write.
    val dir = File(context.applicationContext.filesDir, AVATAR_DIR).also(File::mkdirs)
    return File(dir, AVATAR_FILE)
}

/**
 * Room id → acknowledged read sequence, from the key that syncLocalState rewrites.
 */
fun loadReadReceipts(context: Context): MutableMap<String, Long> {
    val raw = context.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
        .getString("read_receipt_acked", null) ?: return mutableMapOf()
    return parseLongMap(raw)
}

/** 校验并组装共享密钥：id 非空、摘要 64 位、密钥 32 字节、nonce 12 字节，否则返回 null。 */
fun parseSharedKey(
    id: String,
    digest: String,
    index: Int,
    keyBase64: String,
    nonceBase64: String,
    name: String,
): SharedKey? {
    // Only the length of the digest is checked: 64 chars.
    if (id.isEmpty() || digest.length != 64) return null
    // Base64 without padding or line breaks; malformed input returns null, and then the key must
    // be 32 bytes and the nonce 12.
    val key = runCatching { Base64.decode(keyBase64, Base64.NO_PADDING or Base64.NO_WRAP) }.getOrNull()
        ?: return null
    val nonce = runCatching { Base64.decode(nonceBase64, Base64.NO_PADDING or Base64.NO_WRAP) }.getOrNull()
    if (nonce == null || key.size != 32 || nonce.size != 12) return null
    // An empty name is stored as null; the last flag is always false here.
    return SharedKey(id, digest, key, nonce, index, name.ifEmpty { null }, false)
}

/** 通讯录：优先读内存缓存；首次从偏好解析，并把同一身份或同一地址的重复条目合并。 */
fun loadContacts(context: Context): List<ChatContact> {
    // The cached list is returned as it is; saveContacts and the end of this function set it.
    contactsCache?.let { return it }
    // Any parse error, such as an entry without inboxId, drops the whole list to empty.
    val parsed: List<ChatContact> = runCatching {
        val raw = context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .getString("solulu.chat.contacts", null) ?: return@runCatching emptyList<ChatContact>()
        val array = JSONArray(raw)
        (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val inboxId = o.getString("inboxId")
            val addresses = o.optJSONArray("addresses")
                ?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList()
            val localName = o.optString("localName").ifEmpty { null }
            val installations = o.optJSONArray("installations")
                ?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: emptyList()
            val userId = o.optString("userId").ifEmpty { null }
            ChatContact(inboxId, addresses, localName, installations, userId)
        }
    }.getOrDefault(emptyList())

    // Each parsed contact joins the first earlier contact that shares an inbox or user id, or that
    // shares an address (ignoring case) with no conflicting userIdOf values.
    val merged = ArrayList<ChatContact>()
    var changed = false
    for (contact in parsed) {
        var localName = contact.localName
        val addresses = contact.addresses.map { it.lowercase(Locale.ROOT) }.toSet()
        val ids = setOf(contact.inboxId) + listOfNotNull(contact.userId)
        val index = merged.indexOfFirst { other ->
            val otherIds = setOf(other.inboxId) + listOfNotNull(other.userId)
            if (otherIds.any { it in ids }) return@indexOfFirst true
            if (addresses.isEmpty() || other.addresses.none { it.lowercase(Locale.ROOT) in addresses }) {
                return@indexOfFirst false
            }
            // 地址相同但两边 userId 不同则不合并
            val mine = userIdOf(contact)
            val theirs = userIdOf(other)
            // Example: two entries with the same address, one with user @a and one with none,
            // merge into one; entries with @a and @b stay apart.
            mine == null || theirs == null || mine == theirs
        }
        if (index < 0) {
            merged.add(contact)
            continue
        }
        val existing = merged[index]
        // The existing local name wins unless it is empty and the incoming one is not.
        if (!existing.localName.isNullOrEmpty() || localName.isNullOrEmpty()) localName = existing.localName
        // Incoming addresses and installations not yet present go in front of the existing ones.
        val newAddresses = contact.addresses.filter { address ->
            existing.addresses.none { it.equals(address, ignoreCase = true) }
        }
        val newInstallations = contact.knownInstallations.filter { it !in existing.knownInstallations }
        merged[index] = existing.copy(
            addresses = newAddresses + existing.addresses,
            localName = localName,
            knownInstallations = newInstallations + existing.knownInstallations,
            userId = existing.userId ?: userIdOf(contact),
        )
        changed = true
    }
    // The merged list is saved only if some merge happened, so a list without duplicates is not
    // rewritten.
    if (changed) saveContacts(context, merged)
    contactsCache = merged
    return merged
}

/** 启动通话前台服务，失败只记日志。 */
fun startCallService(context: Context, incoming: Boolean) {
    val intent = Intent(context, CallService::class.java).putExtra("incoming", incoming)
    // startForegroundService can throw, for example when a background start is not allowed; the
    // exception class and up to 100 chars of its message are logged.
    val failure = runCatching { context.startForegroundService(intent) }.exceptionOrNull()
    if (failure != null) {
        CallDiagLog.log(
            "前台服务启动失败 ${failure.javaClass.simpleName}: ${failure.message?.take(100)} incoming=$incoming",
        )
    }
}

/** 给文本里的 http/https 链接加下划线与点击；没有协议的补 https，其它协议不识别。 */
fun linkify(text: String, linkColor: Color, onClick: (String) -> Unit): AnnotatedString {
    val urls = buildList {
        val matcher = Patterns.WEB_URL.matcher(text)
        while (matcher.find()) {
            val raw = matcher.group() ?: continue
            val lc = raw.lowercase(Locale.ROOT)
            // A match that already names another scheme with :// is skipped, so only http and
            // https targets are linked.
            val url = when {
                lc.startsWith("http://") || lc.startsWith("https://") -> raw
                "://" in lc -> continue // 非 http 方案不识别
                else -> "https://$raw"
            }
            add(UrlMatch(url, matcher.start(), matcher.end()))
        }
    }
    // The original text is appended once and links are added as annotations over the matcher's
    // start and end, so the offsets index the unchanged string.
    return buildAnnotatedString {
        append(text)
        urls.forEach { u ->
            addLink(
                LinkAnnotation.Url(
                    u.url,
                    TextLinkStyles(
                        SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.Underline,
                        ),
                    ),
                    { link ->
                        onClick((link as LinkAnnotation.Url).url)
                    },
                ),
                u.start,
                u.end,
            )
        }
    }
}

fun stopCallService(context: Context) {
    // Stop is sent to the same service as an intent action through startService, and any exception
    // is ignored.
    runCatching {
        context.startService(Intent(context, CallService::class.java).setAction("cc.solulu.wallet.call.STOP"))
    }
}

/**
 * Card JPEG bytes, or null when the file is absent or cannot be read; used for the profile card
 * avatar and in profileHash.
 */
fun loadAvatarCardBytes(context: Context): ByteArray? {
    val file = avatarCardFile(context)
    if (!file.exists()) return null
    return runCatching { file.readBytes() }.getOrNull()
}

/** 本人资料；未保存或内容损坏时为默认值。 */
fun loadMyProfile(context: Context): MyProfile {
    val raw = context.applicationContext.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
        .getString("solulu.chat.myprofile", null) ?: return MyProfile()
    return runCatching {
        val json = JSONObject(raw)
        // Missing, JSON null and empty values of country and region all become null.
        val country = if (!json.has("country") || json.isNull("country")) {
            null
        } else {
            json.getString("country").ifEmpty { null }
        }
        val region = if (!json.has("region") || json.isNull("region")) {
            null
        } else {
            json.getString("region").ifEmpty { null }
        }
        // bio defaults to "" and updatedAt to 0; corrupt JSON gives the default profile.
        MyProfile(country, region, json.optString("bio"), json.optLong("updatedAt", 0L))
    }.getOrElse { MyProfile() }
}

/** 从对端昵称表取昵称：先按 inboxId，再按它关联的另一个 id。 */
fun peerNickname(context: Context, inboxId: String): String? {
    synchronized(nicknamesLock) {
        if (inboxId.isEmpty()) return null
        val nicks = peerNicknames(context)
        // A direct hit comes first, then the one linked id from the archive.
        nicks.optString(inboxId).ifEmpty { null }?.let { return it }
        val linked = ArchiveDatabase.linkedId(inboxId) ?: return null
        return nicks.optString(linked).ifEmpty { null }
    }
}

/** 本人资料卡：昵称、地区、简介、头像卡（Base64）、更新时间与指纹。 */
fun loadProfileCard(context: Context): ProfileCard {
    val profile = loadMyProfile(context)
    val nickname = context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
        .getString("chat.mynickname", null)
        ?.takeIf { it.isNotEmpty() }
    val bio = profile.bio.ifEmpty { null }
    // The avatar card is sent as Base64 without line breaks.
    val avatar = loadAvatarCardBytes(context)?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
    // updatedAt 0 means the profile was never saved, so the current time is used; the fingerprint
    // comes from profileHash.
    val updatedAt = if (profile.updatedAt == 0L) System.currentTimeMillis() else profile.updatedAt
    return ProfileCard(nickname, profile.country, profile.region, bio, avatar, updatedAt, profileHash(context))
}

/** 把 inbox 的显示名解析出来：本地备注 > 昵称（按 inboxId、地址对应的联系人、地址索引）> 缩略 id。 */
fun resolveContact(context: Context, inboxId: String, address: String): ResolvedName {
    val lower = address.lowercase(Locale.ROOT)
    // A contact found by address (ignoring case) is used only when no contact matches the inbox
    // id.
    val byAddress = if (lower.isNotEmpty()) {
        loadContacts(context).firstOrNull { c -> c.addresses.any { it.lowercase(Locale.ROOT) == lower } }
    } else {
        null
    }
    val contact = findContact(context, inboxId) ?: byAddress
    val localName = contact?.localName
    // A non-empty local name is returned as trusted.
    if (!localName.isNullOrEmpty()) return ResolvedName(localName, true)
    // Nickname lookups go in this order: the inbox id, the inbox id of the contact matched by
    // address, then the peer index entry for the address.
    val nick = peerNickname(context, inboxId)
        ?: byAddress?.let { peerNickname(context, it.inboxId) }
        ?: lookupPeerIndex(context, address)?.let { peerNickname(context, it) }
    // A nickname comes back with trusted false, so displayName appends the address.
    if (!nick.isNullOrEmpty()) return ResolvedName(nick, false)
    val label = address.ifEmpty { inboxId }
    // Shortened labels come from the id itself and count as trusted:
    // 0x1234567890abcdef1234567890abcdef12345678 gives 0x1234…5678.
    val short = if (label.length > 12) "${label.take(6)}…${label.takeLast(4)}" else label
    return ResolvedName(short, true)
}

/**
 * Matches a contact whose inbox id or user id is among the ids from resolveIds; empty input
 * returns null before the archive is asked.
 */
fun findContact(context: Context, inboxId: String): ChatContact? {
    if (inboxId.isEmpty()) return null
    val ids = ArchiveDatabase.resolveIds(inboxId)
    return loadContacts(context).firstOrNull { c ->
        c.inboxId in ids || c.userId?.let { it in ids } == true
    }
}

/** 取 AndroidKeyStore 里的 AES 主密钥，不存在则生成。 */
fun getMasterKey(): javax.crypto.SecretKey {
    // load(null) must run before the AndroidKeyStore can be read.
    val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    (ks.getEntry(KEYSTORE_ALIAS, null) as? KeyStore.SecretKeyEntry)?.let { return it.secretKey }
    // A 256-bit AES key for GCM with no padding, usable to encrypt and decrypt. Keystore keys
    // cannot be exported, so a newly generated key cannot read values stored under an earlier one,
    // and readEncryptedPref then returns null.
    val spec = KeyGenParameterSpec.Builder(
        KEYSTORE_ALIAS,
        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
    )
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(256)
        .build()
    val gen = javax.crypto.KeyGenerator.getInstance(
        KeyProperties.KEY_ALGORITHM_AES,
        "AndroidKeyStore",
    )
    gen.init(spec)
    return gen.generateKey()
}

/**
 * Decodes the full avatar from filesDir; null when the file is missing or decoding fails.
 */
fun loadAvatarBitmap(context: Context): Bitmap? {
    val file = avatarFile(context)
    if (!file.exists()) return null
    return runCatching { BitmapFactory.decodeFile(file.path) }.getOrNull()
}

fun avatarCardFile(context: Context): File {
    val dir = File(context.applicationContext.filesDir, AVATAR_DIR).also(File::mkdirs)
    return File(dir, AVATAR_CARD_FILE)
}

@Throws(JSONException::class)
fun parseMessage(json: JSONObject): ChatMessage {
    // Only id is required; a missing id makes getString throw the declared JSONException.
    val id = json.getString("id")
    val roomId = json.optString("roomId")
    val ts = json.optLong("ts")
    val sender = json.optString("sender")
    val senderAddress = json.optString("senderAddress")
    val mine = json.optBoolean("mine")
    val kind = json.optString("kind", "text")
    // Optional strings become null only when the key is absent; a present empty body stays "".
    val body = json.optString("body").takeIf { json.has("body") }
    val replyTo = json.optString("replyTo").takeIf { json.has("replyTo") }
    // Attachment fields default to "" and size to 0; the optional ones are null when their key is
    // absent.
    val attachment = json.optJSONObject("attachment")?.let { a ->
        Attachment(
            a.optString("url"),
            a.optString("digest"),
            a.optString("secret"),
            a.optString("salt"),
            a.optString("nonce"),
            a.optString("scheme"),
            a.optInt("size"),
            a.optString("name").takeIf { a.has("name") },
            a.optString("mime").takeIf { a.has("mime") },
            if (a.has("durationSeconds")) a.optInt("durationSeconds") else null,
            a.optString("thumb").takeIf { a.has("thumb") },
            if (a.has("voiceSeconds")) a.optInt("voiceSeconds") else null,
            a.optString("waveform").takeIf { a.has("waveform") },
        )
    }
    val redPacket = json.optString("redPacket").takeIf { json.has("redPacket") }
    val callLog = json.optString("callLog").takeIf { json.has("callLog") }
    val deletedByAuthor = if (json.has("deletedByAuthor")) json.optBoolean("deletedByAuthor") else null
    // Each reaction must be an object, or getJSONObject throws out of parseMessage.
    val reactions = json.optJSONArray("reactions")?.let { arr ->
        (0 until arr.length()).map { i ->
            val r = arr.getJSONObject(i)
            Reaction(r.optString("emoji"), r.optInt("count"), r.optBoolean("mine"))
        }
    } ?: emptyList()
    // source defaults to xmtp when absent.
    val source = json.optString("source", "xmtp")
    val clientId = json.optString("clientId").takeIf { json.has("clientId") }
    return ChatMessage(
        id,
        roomId,
        ts,
        sender,
        senderAddress,
        mine,
        kind,
        body,
        replyTo,
        attachment,
        redPacket,
        callLog,
        deletedByAuthor,
        reactions,
        source,
        clientId,
    )
}

/**
 * Every field is optional: missing strings become "" and missing numbers 0.
 */
fun parseRoomRecord(json: JSONObject): RoomRecord = RoomRecord(
    json.optString("roomId"),
    json.optString("xmtpId"),
    json.optString("kind"),
    json.optString("name"),
    json.optLong("createdTs"),
    json.optLong("lastTs"),
    json.optString("lastPreview"),
    json.optBoolean("lastMine"),
    json.optString("lastSender"),
)

@Throws(JSONException::class)
fun parseRedPacket(json: JSONObject): RedPacketCard {
    // chainId, contract, id, key, token and amount are required and throw when missing.
    val chainId = json.getInt("chainId")
    val contract = json.getString("contract")
    val id = json.getString("id")
    val key = json.getString("key")
    val token = json.getString("token")
    // Defaults are symbol BNB, 18 decimals, count 1, not random, an empty message and expireAt 0.
    val symbol = json.optString("symbol", "BNB")
    val decimals = json.optInt("decimals", 18)
    val amount = json.getString("amount")
    val count = json.optInt("count", 1)
    val random = json.optBoolean("random", false)
    val message = json.optString("message", "")
    val expireAt = json.optLong("expireAt", 0L)
    // exclusive is null when absent or JSON null.
    val exclusive = if (json.has("exclusive") && !json.isNull("exclusive")) json.getString("exclusive") else null
    return RedPacketCard(chainId, contract, id, key, token, symbol, decimals, amount, count, random, message, expireAt, exclusive)
}

/** 处理推送带来的 kind：聊天或入群申请时置位打开聊天的标记，然后把这个 extra 移除。 */
fun consumePushKind(intent: Intent?) {
    // An unknown or missing kind returns early and leaves the extra on the intent.
    val kind = PushKind.fromValue(intent?.getStringExtra("solulu.push.kind")) ?: return
    if (kind == PushKind.CHAT || kind == PushKind.JOIN_REQUEST) {
        PushNavigation.openChat.value = true
    }
    // Removing the extra stops the same intent from opening the chat again if it is handled a
    // second time.
    intent?.removeExtra("solulu.push.kind")
}

/** 房间成员 → (用于查资料的 inboxId, 用于展示的地址)。查不到索引时沿用 userId。 */
fun resolvePeer(context: Context, userId: String, roomId: String): Pair<String, String> {
    // Local part of a user id: @alice:server gives alice.
    val localPart = userId.removePrefix("@").substringBefore(":")
    val room = RoomRepository.findRoom(roomId)
    // The display address is the member's first known address in this room, else the local part.
    val address = room?.memberAddresses?.get(userId)?.firstOrNull()
    val display = address ?: localPart
    // The inbox id comes from the peer index by local part, then by address, else it is the raw
    // user id.
    val inboxId = lookupPeerIndex(context, localPart)
        ?: address?.let { lookupPeerIndex(context, it) }
        ?: userId
    return Pair(inboxId, display)
}

/** 按小写 key 查对端索引表，查不到为 null。 */
fun lookupPeerIndex(context: Context, key: String): String? {
    // Keys are lowercased before the lookup; an empty key returns null without loading the index.
    val lower = key.lowercase(Locale.ROOT)
    if (lower.isEmpty()) return null
    synchronized(peerIndexLock) {
        return peerIndex(context).optString(lower).ifEmpty { null }
    }
}

/** 本人资料是否全空（昵称、国家、简介、头像卡都没有）。 */
fun isMyProfileEmpty(context: Context): Boolean {
    val profile = loadMyProfile(context)
    val nickname = context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
        .getString("chat.mynickname", null)
        ?.takeIf { it.isNotEmpty() }
    return nickname.isNullOrEmpty() && profile.country == null && profile.bio.isEmpty() &&
        loadAvatarCardBytes(context) == null
}

/** 是否形如 0x 开头、共 42 位的十六进制地址。 */
fun isEthAddress(s: String): Boolean {
    // Needs a lowercase 0x prefix and 40 hex digits after it, in any case; no checksum is checked.
    if (s.length != 42 || !s.startsWith("0x")) return false
    for (ch in s.drop(2)) {
        if (!ch.isDigit() && ch.lowercaseChar() !in 'a'..'f') return false
    }
    return true
}

/**
 * Reads a JSON object stored as a string; a missing key gives {} and any parse error an empty
 * object, so callers never get null.
 */
private fun readJson(context: Context, prefsName: String, key: String) =
    try {
        org.json.JSONObject(
            context.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                .getString(key, "{}") ?: "{}"
        )
    } catch (e: Throwable) {
        org.json.JSONObject()
    }

/**
 * The first call parses solulu_cache and keeps the object in nicknamesCache; later calls return
 * that same mutable object, which setPeerNickname and syncLocalState change in place.
 */
fun peerNicknames(context: Context): org.json.JSONObject =
    nicknamesCache ?: readJson(context, "solulu_cache", "chat.peernicknames").also {
        nicknamesCache = it
    }

/**
 * Same lazy pattern for the last-read table, with its cache in lastReadCache.
 */
fun lastReadMap(context: Context): org.json.JSONObject =
    lastReadCache ?: readJson(context, "solulu_cache", "chat.lastread").also {
        lastReadCache = it
    }

/**
 * The peer index lives in its own preference file under the key table.
 */
fun peerIndex(context: Context): org.json.JSONObject =
    peerIndexCache ?: readJson(context, "solulu_peer_index", "table").also {
        peerIndexCache = it
    }

/**
 * Two hex chars per byte: "ff01" gives bytes -1 and 1; a non-hex pair throws
 * NumberFormatException.
 */
fun hexToBytes(hex: String): ByteArray = hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

/** SHA-256 十六进制的前 16 位。 */
fun shortHash(bytes: ByteArray): String =
    MessageDigest.getInstance("SHA-256").digest(bytes)
        .joinToString("") { b -> "%02x".format(b) }
        .take(16)

/** 截到最多 200 个字（按字形簇计）。 */
fun clampGraphemes(s: String): String {
    // The first pass counts clusters; text of 200 or fewer is returned unchanged.
    val counter = BreakIterator.getCharacterInstance()
    counter.setText(s)
    var count = 0
    while (counter.next() != BreakIterator.DONE) count++
    if (count <= 200) return s
    // The second pass stops at the boundary after the 200th cluster: a 250-cluster string keeps
    // its first 200.
    val cutter = BreakIterator.getCharacterInstance()
    cutter.setText(s)
    var taken = 0
    var end = 0
    while (taken < 200) {
        val next = cutter.next()
        if (next == BreakIterator.DONE) break
        taken++
        end = next
    }
    return s.substring(0, end)
}

/** 联系人的 userId；没有时，inboxId 以 @ 开头则用它。 */
fun userIdOf(contact: ChatContact): String? {
    // The contact's userId if set; otherwise the inbox id only when it starts with @, so 0x-style
    // inbox ids give null.
    val userId = contact.userId ?: return contact.inboxId.takeIf { it.startsWith("@") }
    return userId
}

/**
 * Lowercase two-digit hex for each byte.
 */
fun ByteArray.toHex(): String = joinToString("") { b -> "%02x".format(b) }

/** 本人资料指纹：「昵称|国家|地区|简介|头像卡哈希」的短哈希。 */
fun profileHash(context: Context): String {
    val profile = loadMyProfile(context)
    val nickname = context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
        .getString("chat.mynickname", null)
        ?.takeIf { it.isNotEmpty() }
        .orEmpty()
    // Fields are joined with | in a fixed order, missing ones as "", and the avatar adds its own
    // short hash, so any change to nickname, country, region, bio or avatar card changes the
    // result.
    val content = listOf(
        nickname,
        profile.country.orEmpty(),
        profile.region.orEmpty(),
        profile.bio,
        loadAvatarCardBytes(context)?.let(::shortHash).orEmpty(),
    ).joinToString("|")
    // The result is 16 lowercase hex chars, the first 8 bytes of the SHA-256.
    return shortHash(content.toByteArray(Charsets.UTF_8))
}

/**
 * Alias used by getMasterKey for both lookup and generation; a different alias means a new key and
 * no access to values already stored.
 */
private const val KEYSTORE_ALIAS = "cc.solulu.wallet.masterkey"

private const val AVATAR_FILE = "avatar.jpg"

private const val AVATAR_CARD_FILE = "avatar-card.jpg"

/**
 * Directory under filesDir that holds both avatar files.
 */
private const val AVATAR_DIR = "profile"
