package app.chat

import android.content.Context

/** The chat data kept on this phone: the archive database and its key. */
object ChatDatabase {
    /**
     * Closes and deletes the archive and the id caches; with [dropKey] the database key
     * (`solulu.chat.dbkey`) goes too. True when everything was removed.
     */
    @JvmStatic
    fun resetLocal(context: Context, dropKey: Boolean): Boolean = runCatching {
        val app = context.applicationContext
        synchronized(ArchiveDatabase.dbLock) {
            ArchiveDatabase.database?.close()
            ArchiveDatabase.database = null
            ArchiveDatabase.archiveKey = null
        }
        app.deleteDatabase("archive.db")
        synchronized(peerIndexLock) { peerIndexCache = null }
        synchronized(lastReadLock) { lastReadCache = null }
        var ok = app.getSharedPreferences("solulu_peer_index", Context.MODE_PRIVATE).edit().clear().commit() &&
            app.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE).edit().remove("chat.lastread").commit()
        if (dropKey) {
            ok = app.getSharedPreferences("solulu_secure", Context.MODE_PRIVATE).edit()
                .remove("solulu.chat.dbkey").commit() && ok
        }
        ok && !app.getDatabasePath("archive.db").exists()
    }.getOrDefault(false)
}
