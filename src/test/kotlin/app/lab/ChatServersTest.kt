package app.lab

import android.content.Context
import app.chat.ChatRepository
import app.chat.ChatStore2
import com.trustwallet.core.CoinType
import com.trustwallet.core.PrivateKey
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import servers.LocalServers

/**
 * The chat account (job 11) against the servers command's chat server, one user at a time as its
 * app signs in: a login with the wallet's key, a direct chat opened by the other's linked address,
 * a text that the other's sync hands over, the requests the server refuses, and a file uploaded and
 * opened again (job 17).
 */
@RunWith(RobolectricTestRunner::class)
class ChatServersTest {
    private val servers = LocalServers.start()
    private val context: Context = RuntimeEnvironment.getApplication().also { keystore.AndroidKeyStore.install() }

    @After
    fun tearDown() {
        runBlocking { AccountRepository.resetLocalState(context, "test") }
        LocalServers.stop(servers)
    }

    /** Signs in with [key] as a new device of its user, its wallet address linked as the app links it. */
    private fun signIn(key: PrivateKey) = runBlocking {
        AccountRepository.resetLocalState(context, "next user")
        AccountRepository.loginWithKey(context, key)
        val address = CoinType.Ethereum.deriveAddress(key).lowercase()
        val text = "Solulu Chat link\nuser: ${AccountRepository.userId}\nwallet: $address"
        AccountRepository.apiRequest("POST", "/v1/identity/link",
            JSONObject().put("wallet_address", address).put("root_signature", AccountRepository.signMessage(text, key)).toString())
    }

    private fun refused(path: String, token: String? = AccountRepository.accessToken): String = runBlocking {
        try {
            AccountRepository.apiRequest("GET", path, null, token)
            fail("$path answered")
            ""
        } catch (e: LabException) {
            e.message.orEmpty()
        }
    }

    @Test
    fun aTextReachesTheOtherUsersSyncAndStrangersAreRefused() = runBlocking {
        val a = PrivateKey()
        val b = PrivateKey()
        signIn(b)
        signIn(a)
        val room = ChatRepository.startChat(context, CoinType.Ethereum.deriveAddress(b))
        assertTrue(room.endsWith(":links.example"))
        assertEquals(room, ChatRepository.startChat(context, CoinType.Ethereum.deriveAddress(b).lowercase()))
        AccountRepository.refreshRooms()
        ChatStore2.sendText(context, room, "hi")
        assertEquals(null, AccountRepository.state.value.messages.single().error)
        assertEquals("unknown token", refused("/v1/rooms", "nope"))

        signIn(b)
        AccountRepository.isSyncing = true
        AccountRepository.startSyncLoop()
        var waited = 0
        while (AccountRepository.state.value.messages.none { it.body == "hi" } && waited++ < 500) Thread.sleep(20)
        val hi = AccountRepository.state.value.messages.single()
        assertEquals(room to "hi", hi.roomId to hi.body)
        assertEquals("@0x" + CoinType.Ethereum.deriveAddress(a).lowercase().removePrefix("0x") + ":links.example", hi.sender)
        assertEquals(2, AccountRepository.findRoom(room)!!.members.size)
        AccountRepository.stopSyncLoop()

        signIn(PrivateKey())
        assertEquals("not a member of this room", refused("/v1/rooms/$room/messages?limit=50&after=0"))
        // A wallet another identity holds: its link is refused with the first commit's WalletIdentityException.
        app.chat.WalletSession.addresses.value = mapOf(app.chat.Chain.ETHEREUM to CoinType.Ethereum.deriveAddress(b))
        assertTrue(runCatching { AccountRepository.linkWallet(context, false) }.exceptionOrNull() is app.chat.WalletIdentityException)
        app.chat.WalletSession.addresses.value = emptyMap()
    }

    @Test
    fun anUploadedFileOpensAsItsPlainBytes() = runBlocking {
        signIn(PrivateKey())
        val data = ByteArray(1000) { it.toByte() }
        val media = MediaUploader(data, "image", "image/png", "a.png", 0, null, null).upload()
        fun bytes(name: String) = android.util.Base64.decode(media.getString(name), android.util.Base64.NO_PADDING)
        val ref = app.chat.MediaRef(media.getString("url"), media.getString("digest"), bytes("key"), bytes("nonce"), media.getInt("size"), "a.png", false)
        val blob = app.preferences.ActionCoroutine(6, ref, "a.png") as app.chat.NamedBlob
        assertTrue(data.contentEquals(blob.data))
    }
}
