// Stand-in for LiveKit's RegionUrlProvider (livekit-android, served) under the name CoroutineTask
// case 1 reads (its next-best-region step); an alias (build/aliases/livekit.txt): its private
// attemptedRegions, regionSettings and lastUpdateAt (as lastFetchedAt) through the library's
// access$ methods; fetch (RoomWatchCoroutine) is its fetchRegionSettings. DomainCheck.isCloud is LiveKit's isLKCloud; a and b are RegionSettings' regions
// and RegionInfo's url under R8's names. The class declaration never runs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.call

import io.livekit.android.room.RegionInfo
import io.livekit.android.room.RegionSettings
import io.livekit.android.room.isLKCloud
import java.net.URI

class RegionFetcher private constructor() {
    val attemptedRegions: MutableSet<RegionInfo> get() = error("alias")
    val serverUrl: URI get() = error("alias")
    val regionSettings: RegionSettings? get() = error("alias")
    val lastFetchedAt: Long get() = error("alias")

    suspend fun fetchRegionSettings(): RegionSettings = error("alias")

    suspend fun fetch(): RegionSettings = error("alias")
}

object DomainCheck {
    fun isCloud(url: URI): Boolean = url.isLKCloud()
}

val RegionSettings.a: List<RegionInfo> get() = regions

val RegionInfo.b: String get() = url
