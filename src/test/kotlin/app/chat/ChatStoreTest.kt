/*
 * Checks ChatStore's stored-state helpers against a real ArchiveDatabase, opened before each test
 * with a fixed 32-byte key and closed and cleared after it. The contacts, last-read and nickname
 * caches are emptied first, so each test reads from storage rather than from values left by
 * another test.
 */
package app.chat

import android.content.Context
import android.content.Intent
import java.math.BigDecimal
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun openArchive() {
        ChatStore.contactsCache = null
        ChatStore.lastReadCache = null
        ChatStore.nicknamesCache = null
        ArchiveDatabase.open(context, ByteArray(32) { it.toByte() })
    }

    @After
    fun closeArchive() {
        ArchiveDatabase.database?.close()
        ArchiveDatabase.database = null
    }

    @Test
    fun aFailedFetchKeepsTheCachedAmountAndAZeroPriceTheCachedPrice() {
        // The cached balance holds amount 2 at price 3000, while the fresh one, with its last flag
        // set, carries zeros for both.
        val cached = AssetBalance(Chain.ETHEREUM, "ETH", null, BigDecimal("2"), BigDecimal("3000"), false)
        val fresh = AssetBalance(Chain.ETHEREUM, "ETH", null, BigDecimal.ZERO, BigDecimal.ZERO, true)

        val merged = ChatStore.mergeContacts(listOf(fresh), listOf(cached)).single()

        // The merge keeps 2 and 3000 from the cached entry instead of the fresh zeros.
        assertEquals(BigDecimal("2"), merged.amount)
        assertEquals(BigDecimal("3000"), merged.usdPrice)
    }

    @Test
    fun readPositionsMoveFromOldConversationIdsToRoomIdsOnce() {
        val db = ArchiveDatabase.database!!
        // A meta export_done row, plus a conv_map row that ties conv1 to !room1:server.
        db.execSQL("INSERT INTO meta(key, value) VALUES (?, ?)", arrayOf("export_done", "3.13.1"))
        db.execSQL("INSERT INTO conv_map(xmtp_id, room_id) VALUES (?, ?)", arrayOf("conv1", "!room1:server"))
        // Read positions under both ids: 500 for conv1 and 300 for the room.
        context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE).edit()
            .putString("chat.lastread", JSONObject().put("conv1", 500).put("!room1:server", 300).toString()).commit()

        syncLocalState(context)

        val stored = JSONObject(
            context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE).getString("chat.lastread", null)!!,
        )
        // The old id's 500 replaces the room's own 300, the old key is gone, and the archive then
        // reports itself rekeyed.
        assertEquals(500L, stored.getLong("!room1:server"))
        assertFalse(stored.has("conv1"))
        assertTrue(ArchiveDatabase.isRekeyed())
    }

    @Test
    fun aContactNameIsSetOnEveryEntryOfTheSamePerson() {
        // id_map ties inbox1, @ann:server and 0xabc to one person, who is stored as two contact
        // entries below.
        ArchiveDatabase.database!!.execSQL(
            "INSERT INTO id_map(inbox_id, user_id, address) VALUES (?, ?, ?)",
            arrayOf("inbox1", "@ann:server", "0xabc"),
        )
        saveContacts(
            context,
            listOf(
                ChatContact("inbox1", listOf("0xabc"), null, emptyList(), null),
                ChatContact("@ann:server", emptyList(), null, emptyList(), null),
            ),
        )

        setContactName(context, "@ann:server", "Ann")

        // The cache is cleared so the names come back from storage. Naming @ann:server also names
        // the inbox1 entry, and displayName resolves inbox1 to Ann.
        ChatStore.contactsCache = null
        assertEquals(listOf("Ann", "Ann"), ChatStore.loadContacts(context).map { it.localName })
        assertEquals("Ann", ChatStore.displayName(context, "inbox1", "0xabc"))
    }

    @Test
    fun aChatNotificationOpensTheChatOnceAndOtherKindsDoNot() {
        PushNavigation.openChat.value = false
        val intent = Intent().putExtra("solulu.push.kind", "chat")

        consumePushKind(intent)

        assertTrue(PushNavigation.openChat.value)
        // The kind extra is removed, so the same intent cannot open the chat a second time.
        assertNull(intent.getStringExtra("solulu.push.kind"))
        PushNavigation.openChat.value = false
        // A transfer notification leaves the flag false.
        consumePushKind(Intent().putExtra("solulu.push.kind", "transfer"))
        assertFalse(PushNavigation.openChat.value)
    }
}
