/*
 * Stores peer profiles as one JSON object in shared preferences, keyed by peer id, and keeps
 * avatar images as files under the app's files directory. saveProfiles and loadProfiles are
 * inverses: optional text fields are written only when non-null and read back as null when absent.
 * findProfile and addProfileAlias build on the loaded map and on avatarFile.
 */
package app.chat

import android.content.Context
import android.util.LruCache
import java.io.File
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Holds at most 64 entries and evicts the least recently used entry when full.
 */
@JvmField
val PROFILE_ENTRY_CACHE = LruCache<String, ProfileEntry>(64)

// 以 toId 为键存入资料；有头像而目标头像文件还不存在时，从 fromId 的头像复制一份
fun addProfileAlias(
    profiles: MutableMap<String, ProfileEntry>,
    context: Context,
    counter: Ref.IntRef,
    fromId: String,
    toId: String,
    profile: ProfileEntry,
) {
    profiles[toId] = profile
    val file = avatarFile(context, toId)
    // Requiring the target file to be absent means an existing avatar for toId is never
    // overwritten; any copy failure, such as a missing source file, is swallowed.
    if (profile.hasAvatar && !file.exists()) {
        runCatching { avatarFile(context, fromId).copyTo(file) }
    }
    // Incremented on every call, whether or not a copy happened.
    counter.element++
}

fun avatarFile(context: Context, id: String): File {
    val dir = File(context.applicationContext.filesDir, "peer-avatars")
    // Called on every lookup so the returned file's parent always exists; for example, id "abc"
    // maps to peer-avatars/abc.jpg.
    dir.mkdirs()
    return File(dir, "$id.jpg")
}

// 先按原 id 查，查不到再按解析出的别名查
fun findProfile(context: Context, id: String): ProfileEntry? {
    // An empty id returns null without reading preferences.
    if (id.isNotEmpty()) {
        // Preferences are read and parsed on each call.
        val profiles = loadProfiles(context)
        profiles[id]?.let { return it }
        val alias = PeerAliases.resolve(id)
        if (alias != null) {
            return profiles[alias]
        }
    }
    return null
}

fun saveProfiles(context: Context, profiles: Map<String, ProfileEntry>) {
    val root = JSONObject()
    for ((id, profile) in profiles) {
        // The hash is stored under the short key "h", which loadProfiles reads back.
        val entry = JSONObject()
            .put("ts", profile.ts)
            .put("hasAvatar", profile.hasAvatar)
            .put("h", profile.hash)
        profile.country?.let { entry.put("country", it) }
        profile.region?.let { entry.put("region", it) }
        profile.bio?.let { entry.put("bio", it) }
        root.put(id, entry)
    }
    // Mode 0 is MODE_PRIVATE; the whole map replaces the previous string, and apply writes it
    // asynchronously.
    context.applicationContext.getSharedPreferences("solulu_chat", 0).edit()
        .putString("solulu.chat.peerprofiles", root.toString()).apply()
}

// 解析失败时返回空表
fun loadProfiles(context: Context): MutableMap<String, ProfileEntry> {
    // A missing preference key yields an empty map.
    val raw = context.applicationContext.getSharedPreferences("solulu_chat", 0)
        .getString("solulu.chat.peerprofiles", null) ?: return LinkedHashMap()
    return runCatching {
        val root = JSONObject(raw)
        val keys = root.keys()
        val profiles = LinkedHashMap<String, ProfileEntry>()
        for (key in keys.asSequence()) {
            // If any value is not a JSON object, this throws and the whole map is discarded, not
            // just that entry.
            val entry = root.getJSONObject(key)
            // Missing ts becomes 0 and missing hasAvatar becomes false.
            profiles[key] = ProfileEntry(
                stringOrNull("country", entry),
                stringOrNull("region", entry),
                stringOrNull("bio", entry),
                entry.optLong("ts", 0L),
                entry.optBoolean("hasAvatar", false),
                entry.optString("h"),
            )
        }
        profiles.toMutableMap()
    }.getOrElse { LinkedHashMap() }
}

fun stringOrNull(key: String, json: JSONObject): String? {
    // An explicit JSON null is treated the same as a missing key.
    if (json.has(key) && !json.isNull(key)) {
        return json.getString(key)
    }
    return null
}
