/*
 * Keeps the three most recent http and https sites, one entry per host, as Compose state mirrored
 * to a JSON array in shared preferences. load parses the stored array at most once per process.
 * record calls load first, replaces any entry with the same host key, appends the new entry last
 * and rewrites the stored array. clear empties both the state and the stored array.
 */
package app.chat

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import org.json.JSONArray
import org.json.JSONObject

object RecentSitesStore {

    /** 最多保存最近访问的网站个数（超出丢最旧的）。 */
    private const val MAX = 3

    /** 不计入「最近访问」的 host。 */
    private val excludedHosts = setOf("duckduckgo.com", "www.duckduckgo.com")

    val recentFlow = mutableStateOf<List<LinkEntry>>(emptyList())
    private var loaded = false

    fun load(context: Context) {
        if (loaded) return
        loaded = true
        val raw = context.applicationContext
            .getSharedPreferences("solulu_browser", Context.MODE_PRIVATE)
            .getString("recent", null)
        // A missing or malformed string gives an empty list, and objects without a host or url are
        // skipped.
        val list = raw?.let {
            runCatching { JSONArray(it) }.getOrNull()?.let { arr ->
                buildList {
                    for (i in 0 until arr.length()) {
                        val o = arr.optJSONObject(i) ?: continue
                        val host = o.optString("host")
                        val url = o.optString("url")
                        if (host.isEmpty() || url.isEmpty()) continue
                        add(LinkEntry(host, url, o.optString("title"), o.optLong("at")))
                    }
                }.takeLast(MAX)
            }
        } ?: emptyList()
        recentFlow.value = list
    }

    fun record(context: Context, url: String?, title: String?) {
        if (url == null) return
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return
        val scheme = uri.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return
        val host = uri.host?.lowercase() ?: return
        if (host.isEmpty() || host in excludedHosts) return
        val key = host.removePrefix("www.")

        load(context)
        val cleanTitle = title?.trim().orEmpty()
        val previous = recentFlow.value.firstOrNull { it.host == key }
        // Keep the last real title for the same URL instead of erasing it.
        val resolvedTitle = if (cleanTitle.isEmpty() && previous != null && previous.url == url) {
            // For example, recording the same url again with a blank title keeps the stored title,
            // while another url on that host stores the blank one.
            previous.title
        } else {
            cleanTitle
        }
        // at is the wall-clock time in milliseconds; entries are ordered by insertion, not by this
        // value.
        val entry = LinkEntry(key, url, resolvedTitle, System.currentTimeMillis())
        // 同一域名去重后放到最后，只保留最近 MAX 个。
        recentFlow.value = (recentFlow.value.filter { it.host != key } + entry)
            .takeLast(MAX)

        val arr = JSONArray()
        recentFlow.value.forEach {
            arr.put(
                JSONObject().put("host", it.host).put("url", it.url)
                    .put("title", it.title).put("at", it.at),
            )
        }
        context.applicationContext
            .getSharedPreferences("solulu_browser", Context.MODE_PRIVATE)
            .edit().putString("recent", arr.toString()).apply()
    }

    fun clear(context: Context) {
        // Setting loaded stops a later load from restoring the removed list.
        loaded = true
        recentFlow.value = emptyList()
        context.applicationContext
            .getSharedPreferences("solulu_browser", Context.MODE_PRIVATE)
            .edit().remove("recent").apply()
    }
}
