package app.chat

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The local archive of conversations kept from before the move to rooms: archived messages and
 * rooms, the old conversation id → room id map (conv_map), the inbox id ↔ user id map (id_map) and
 * a small meta table. Room keys are stored as an HMAC under the archive key, never in clear.
 */
object ArchiveDatabase {
    /** Guards [database]; the object itself, so `synchronized(ArchiveDatabase)` takes the same lock. */
    @JvmField
    val dbLock: Any = this

    @JvmField
    @Volatile
    var database: SQLiteDatabase? = null

    @JvmField
    @Volatile
    var archiveKey: ByteArray? = null

    private class Helper(context: Context) : SQLiteOpenHelper(context, "archive.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE meta(key TEXT PRIMARY KEY, value TEXT)")
            db.execSQL("CREATE TABLE conv_map(xmtp_id TEXT PRIMARY KEY, room_id TEXT NOT NULL)")
            db.execSQL("CREATE TABLE id_map(inbox_id TEXT PRIMARY KEY, user_id TEXT NOT NULL, address TEXT NOT NULL)")
            db.execSQL("CREATE TABLE rooms(room_id TEXT PRIMARY KEY, data TEXT NOT NULL)")
            db.execSQL("CREATE TABLE messages(id TEXT PRIMARY KEY, room_key TEXT NOT NULL, ts INTEGER NOT NULL, data TEXT NOT NULL)")
            db.execSQL("CREATE INDEX messages_room ON messages(room_key, ts)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    /** Opens the archive with its key; an archive already open is kept. */
    fun open(context: Context, key: ByteArray) {
        synchronized(dbLock) {
            if (database != null) return
            database = Helper(context.applicationContext).writableDatabase
            archiveKey = key
        }
    }

    /** HMAC-SHA256 of a room key under the archive key, in hex: the form room_key is stored in. */
    fun hashRoomKey(roomKey: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(archiveKey!!, "HmacSHA256"))
        return mac.doFinal(roomKey.toByteArray(Charsets.UTF_8)).toHex()
    }

    fun readMeta(key: String): String? = synchronized(dbLock) {
        database?.rawQuery("SELECT value FROM meta WHERE key = ?", arrayOf(key))?.use { c ->
            if (c.moveToFirst()) c.getString(0) else null
        }
    }

    private fun writeMeta(key: String, value: String) {
        synchronized(dbLock) {
            database?.execSQL("INSERT OR REPLACE INTO meta(key, value) VALUES (?, ?)", arrayOf(key, value))
        }
    }

    /** Whether the local tables were already moved to room ids (see syncLocalState). */
    fun isRekeyed(): Boolean = readMeta("rekeyed") == "1"

    fun markRekeyed() = writeMeta("rekeyed", "1")

    /** Old conversation id → room id. */
    fun loadConvMap(): Map<String, String> = synchronized(dbLock) {
        val map = LinkedHashMap<String, String>()
        database?.rawQuery("SELECT xmtp_id, room_id FROM conv_map", null)?.use { c ->
            while (c.moveToNext()) map[c.getString(0)] = c.getString(1)
        }
        map
    }

    fun loadRooms(): List<ArchivedRoom> = synchronized(dbLock) {
        val rooms = ArrayList<ArchivedRoom>()
        database?.rawQuery("SELECT data FROM rooms", null)?.use { c ->
            while (c.moveToNext()) rooms.add(parseRoomRecord(org.json.JSONObject(c.getString(0))))
        }
        rooms
    }

    fun saveRoom(room: ArchivedRoom) {
        synchronized(dbLock) {
            database?.execSQL(
                "INSERT OR REPLACE INTO rooms(room_id, data) VALUES (?, ?)",
                arrayOf(room.roomId, room.toJson().toString()),
            )
        }
    }

    /** The inbox id ↔ user id pairs, each with the wallet address it was seen with. */
    fun loadIdMappings(): List<Identity> = synchronized(dbLock) {
        val list = ArrayList<Identity>()
        database?.rawQuery("SELECT inbox_id, user_id, address FROM id_map", null)?.use { c ->
            while (c.moveToNext()) list.add(Identity(c.getString(0), c.getString(1), c.getString(2)))
        }
        list
    }

    /** The other id of the same person: the user id of an inbox id, or the inbox id of a user id. */
    fun linkedId(id: String): String? = synchronized(dbLock) {
        database?.rawQuery(
            "SELECT user_id FROM id_map WHERE inbox_id = ? UNION ALL SELECT inbox_id FROM id_map WHERE user_id = ?",
            arrayOf(id, id),
        )?.use { c ->
            var found: String? = null
            while (found == null && c.moveToNext()) found = c.getString(0).takeIf { it.isNotEmpty() && it != id }
            found
        }
    }

    /** The stored form of [roomKey] (see [hashRoomKey]). */
    fun roomKeyOf(roomKey: String): String = hashRoomKey(roomKey)

    /** The newest [limit] archived messages of the room [roomKey], oldest first. */
    fun loadMessages(limit: Int, roomKey: String): List<ChatMessage> = synchronized(dbLock) {
        val db = database ?: return emptyList()
        val list = ArrayList<ChatMessage>()
        db.rawQuery(
            "SELECT data FROM messages WHERE room_key = ? ORDER BY ts DESC LIMIT ?",
            arrayOf(roomKeyOf(roomKey), limit.toString()),
        ).use { c ->
            while (c.moveToNext()) list.add(parseMessage(org.json.JSONObject(c.getString(0))))
        }
        list.reverse()
        list
    }

    /** The newest [limit] archived messages of any room, newest first. */
    fun recentEntries(limit: Int = 50): List<ChatMessage> = synchronized(dbLock) {
        val db = database ?: return emptyList()
        val list = ArrayList<ChatMessage>()
        db.rawQuery("SELECT data FROM messages ORDER BY ts DESC LIMIT ?", arrayOf(limit.toString())).use { c ->
            while (c.moveToNext()) list.add(parseMessage(org.json.JSONObject(c.getString(0))))
        }
        list
    }

    /** The id with the other id it is linked to, so a lookup finds entries stored under either. */
    fun resolveIds(id: String): Set<String> = setOfNotNull(id, linkedId(id))
}
