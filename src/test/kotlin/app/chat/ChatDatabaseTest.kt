/*
 * Opens the archive database with a 32-byte key and stores a database key string in the secure
 * preferences. It then checks that resetLocal returns true, leaves no open database, deletes
 * archive.db and removes the stored key.
 */
package app.chat

import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aResetDeletesTheArchiveAndItsKey() {
        ArchiveDatabase.open(context, ByteArray(32))
        // commit() so the key is on disk before resetLocal reads the preferences.
        context.getSharedPreferences("solulu_secure", 0).edit().putString("solulu.chat.dbkey", "k").commit()

        assertTrue(ChatDatabase.resetLocal(context, true))
        assertNull(ArchiveDatabase.database)
        // The file on disk must be gone as well, not only the open handle.
        assertFalse(context.getDatabasePath("archive.db").exists())
        assertNull(context.getSharedPreferences("solulu_secure", 0).getString("solulu.chat.dbkey", null))
    }
}
