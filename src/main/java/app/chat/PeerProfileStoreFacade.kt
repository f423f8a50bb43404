/*
 * Forwards each call to a top-level profile function or cache in this package, so Java and Kotlin
 * callers reach them as static members of one object that holds no state of its own.
 */
package app.chat

import android.content.Context
import android.util.LruCache
import kotlin.jvm.internal.Ref

/** The name callers reach the peer profile functions of PeerProfileStore.kt under. */
object PeerProfileStore {
    /**
     * A getter, so every read returns whatever PROFILE_ENTRY_CACHE holds at that moment rather
     * than a value captured here.
     */
    @JvmStatic
    val avatarCache: LruCache<String, ProfileEntry> get() = PROFILE_ENTRY_CACHE

    @JvmStatic
    fun loadProfiles(context: Context): MutableMap<String, ProfileEntry> = app.chat.loadProfiles(context)

    @JvmStatic
    fun saveProfiles(context: Context, profiles: Map<String, ProfileEntry>) = app.chat.saveProfiles(context, profiles)

    @JvmStatic
    fun cacheProfile(
        profiles: MutableMap<String, ProfileEntry>,
        context: Context,
        counter: Ref.IntRef,
        fromId: String,
        toId: String,
        profile: ProfileEntry,
    ) = addProfileAlias(profiles, context, counter, fromId, toId, profile)

    @JvmStatic
    fun getProfile(context: Context, id: String): ProfileEntry? = findProfile(context, id)
}
