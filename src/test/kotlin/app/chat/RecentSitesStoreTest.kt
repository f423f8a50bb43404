/*
 * Records visited URLs into RecentSitesStore and checks both its flow and the JSON array kept in
 * the browser preferences.
 */
package app.chat

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentSitesStoreTest {
    @Test
    fun keepsTheLastThreeHostsAndTheirTitlesInPreferences() {
        val context = RuntimeEnvironment.getApplication()
        RecentSitesStore.clear(context)
        RecentSitesStore.record(context, "https://www.a.example/x", "A")
        RecentSitesStore.record(context, "ftp://b.example/", "skipped")
        RecentSitesStore.record(context, "https://c.example/", "C")
        RecentSitesStore.record(context, "https://duckduckgo.com/?q=1", "skipped")
        RecentSitesStore.record(context, "https://d.example/", "D")
        RecentSitesStore.record(context, "https://www.a.example/x", " ")
        RecentSitesStore.record(context, "https://e.example/", "E")

        assertEquals(listOf("d.example", "a.example", "e.example"), RecentSitesStore.recentFlow.value.map { it.host })
        val stored = JSONArray(
            context.getSharedPreferences("solulu_browser", Context.MODE_PRIVATE).getString("recent", null),
        )
        assertEquals(3, stored.length())
        assertEquals("a.example", stored.getJSONObject(1).getString("host"))
        assertEquals("A", stored.getJSONObject(1).getString("title"))
    }
}
