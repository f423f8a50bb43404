package app.chat

import android.content.Context
import android.util.Base64
import androidx.compose.runtime.mutableStateOf
import app.core.AppScope
import cc.solulu.wallet.SoluluApplication
import com.trustwallet.core.HDWallet
import com.trustwallet.core.PrivateKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Central wallet session object.
 *
 * Stores the mnemonic (optionally PIN-encrypted), derives keys and addresses through
 * Trust Wallet Core's HDWallet, and keeps the local address cache.
 */
object WalletSession {
    /**
     * Only storeMnemonic sets this, and only after the mnemonic was saved. Nothing in this object
     * sets it back to false.
     */
    @JvmField
    val walletReady = mutableStateOf(false)

    /** Addresses per chain, derived from the mnemonic and cached for the UI. */
    @JvmField
    val addresses = mutableStateOf<Map<Chain, String>>(emptyMap())

    /** Derives the address for every chain and persists the result in private prefs. */
    private fun saveAddresses(context: Context, mnemonic: String) {
        // If no wallet can be built from the mnemonic, neither the cached map nor the stored prefs
        // change.
        val hdWallet = runCatching { HDWallet(mnemonic) }.getOrNull() ?: return
        // Every Chain entry gets an address, so a complete map has exactly Chain.entries.size
        // keys.
        val derived = Chain.entries.associateWith { hdWallet.getAddressForCoin(it.coinType) }
        addresses.value = derived
        // The stored JSON is keyed by each chain's id, not by the enum name.
        val json = org.json.JSONObject().apply { derived.forEach { (c, a) -> put(c.id, a) } }
        context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
            .edit().putString("solulu.addresses", json.toString()).apply()
    }

    /** Current map of addresses per chain. */
    @JvmStatic
    fun getAddresses(): Map<Chain, String> = addresses.value

    /** [getAddresses] under the name the connection request reads it by. */
    fun chainAddresses(): Map<Chain, String> = addresses.value
    /** [getAddresses] under the name the first asset load reads it by. */
    fun addresses(): Map<Chain, String> = addresses.value
    /** [getAddresses] under the name the red packet card reads it by. */
    fun byChain(): Map<Chain, String> = addresses.value

    /**
     * Volatile so that a write from one thread is seen by reads on other threads without locking.
     */
    @Volatile
    var mnemonicCache: String? = null

    var mnemonic: String? = null

    /** [getMnemonic] in the call form the PIN change uses. */
    fun mnemonic(context: Context): String? = getMnemonic(context)

    /**
     * A stored value starting with "P1:" is PIN-encrypted and can't be read without the PIN, so
     * this returns null for it. Use decryptMnemonic in that case.
     */
    fun getMnemonic(context: Context): String? {
        if (mnemonicCache != null) return mnemonicCache
        val raw = ChatStore.readEncryptedPref(context, "solulu.mnemonic") ?: return null
        if (raw.startsWith("P1:")) return null
        return raw
    }

    /**
     * A stored value without the "P1:" prefix is returned as is, and the PIN is ignored. Any
     * failure returns null: a malformed field, bad Base64, or a wrong PIN rejected by the GCM tag
     * check.
     */
    fun decryptMnemonic(context: Context, pin: String): String? {
        val raw = ChatStore.readEncryptedPref(context, "solulu.mnemonic") ?: return null
        if (!raw.startsWith("P1:")) return raw
        return runCatching {
            // The expected layout is "P1:iterations:salt:iv:data". The limit of 6 still splits off
            // extra fields, so a fifth field fails the size check.
            val parts = raw.removePrefix("P1:").split(":", limit = 6)
            if (parts.size != 4) return@runCatching null
            val iterations = parts[0].toInt()
            val salt = Base64.decode(parts[1], Base64.NO_WRAP)
            val iv = Base64.decode(parts[2], Base64.NO_WRAP)
            val data = Base64.decode(parts[3], Base64.NO_WRAP)
            val key = PinStore.deriveKey(iterations, pin, salt)
            val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key, javax.crypto.spec.GCMParameterSpec(128, iv))
            String(cipher.doFinal(data), Charsets.UTF_8)
        }.getOrNull()
    }

    /**
     * If PinStore.encryptMnemonic returns null, the plain mnemonic is stored instead. Nothing else
     * changes when saving fails.
     */
    fun storeMnemonic(context: Context, mnemonic: String, pin: String?): Boolean {
        val value = if (pin != null) PinStore.encryptMnemonic(pin, mnemonic) ?: mnemonic else mnemonic
        val saved = ChatStore.encryptAndStore(context, "solulu.mnemonic", value)
        if (!saved) return false
        // A PIN-encrypted value can't be read back by getMnemonic. The session cache is then the
        // only plain copy for getPrivateKey.
        if (pin != null) {
            mnemonicCache = mnemonic
            PinStore.updateWalletFlag(context)
        }
        // Addresses are derived before the ready flag is set and sync is scheduled.
        saveAddresses(context, mnemonic)
        walletReady.value = true
        PushManager.scheduleSync(context)
        return true
    }

    fun setMnemonic(context: Context, mnemonic: String) {
        WalletSession.mnemonicCache = mnemonic
        // Addresses are derived again only when a chain is missing from the map, for example while
        // it is still empty.
        if (getAddresses().size != Chain.entries.size) saveAddresses(context, mnemonic)
    }


    /**
     * Derives the private key for [chain] from the session or stored mnemonic; null when no
     * plain mnemonic is available or derivation fails.
     */
    fun getPrivateKey(context: Context, chain: Chain): PrivateKey? {
        // The session cache comes first. A PIN-protected stored value with no cache gives null.
        val mnemonic = mnemonicCache ?: getMnemonic(context) ?: return null
        return runCatching {
            HDWallet(mnemonic).getKeyForCoin(chain.coinType)
        }.getOrNull()
    }

    /**
     * Unlike storeMnemonic, this neither derives addresses nor sets the ready flag. The cache is
     * updated only when saving succeeded.
     */
    fun encryptMnemonic(context: Context, mnemonic: String, pin: String): Boolean {
        val encrypted = PinStore.encryptMnemonic(pin, mnemonic)
        val saved = ChatStore.encryptAndStore(context, "solulu.mnemonic", encrypted)
        if (saved) {
            PinStore.updateWalletFlag(context)
            mnemonicCache = mnemonic
        }
        return saved
    }

    /**
     * Returns true only when the local reset worked and no recovery or database key can be read
     * back. The later clears run either way and don't affect the result.
     */
    fun clearAllData(context: Context): Boolean {
        // Read the recovery address before clearing
        val recoveryAddr = context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .getString("solulu.chat.recoveryaddress", null)

        // Clear the chat identity keys synchronously.
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit()
            .remove("solulu.chat.ownership")
            .remove("solulu.chat.inboxid")
            .remove("solulu.chat.recoveryaddress")
            .commit()

        // Also clear the recovery keys in the secure prefs.
        context.getSharedPreferences("solulu_secure", Context.MODE_PRIVATE)
            .edit()
            .remove("solulu.chat.recoverykey")
            .commit()
        // This key is named after the address read at the top, which is why that read has to come
        // before the chat prefs are cleared.
        if (recoveryAddr != null) {
            context.getSharedPreferences("solulu_secure", Context.MODE_PRIVATE)
                .edit()
                .remove("solulu.chat.recoverykey.$recoveryAddr")
                .commit()
        }

        // Reset the local chat data.
        val prefsOk = ChatDatabase.resetLocal(context, true)

        // Succeed only when the reset worked and no recovery or database key is left.
        val encryptedOk = ChatStore.readEncryptedPref(context, "solulu.chat.recoverykey") == null &&
            (recoveryAddr == null || ChatStore.readEncryptedPref(context, "solulu.chat.recoverykey.$recoveryAddr") == null) &&
            ChatStore.readEncryptedPref(context, "solulu.chat.dbkey") == null
        // This result is fixed here. Nothing cleared after this point changes it.
        val dbGone = prefsOk && encryptedOk
        // Clear in-memory caches
        ChatStore.contactsCache = null
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("solulu.chat.contacts").commit()
        context.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("deleted_dm_conversations").apply()
        // Reset read-receipt preferences.
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("read_receipts_enabled").remove("read_receipt_acked").apply()
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("solulu.chat.myprofile").apply()
        // Delete stored profile media.
        java.io.File(context.applicationContext.filesDir, "profile").apply { mkdirs(); deleteRecursively() }
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("solulu.chat.profileSent").remove("solulu.chat.profileSentAt").apply()
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("solulu.chat.peerprofiles").apply()
        app.chat.PeerProfileStore.avatarCache.evictAll()
        // Calling mkdirs before deleteRecursively leaves the directory absent whether or not it
        // existed.
        java.io.File(context.applicationContext.filesDir, "peer-avatars").apply { mkdirs(); deleteRecursively() }
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("solulu.chat.groupavatars").remove("solulu.chat.groupavatars.sent").apply()
        app.chat.GroupAvatarCache.cache.evictAll()
        java.io.File(context.applicationContext.filesDir, "group-avatars").apply { mkdirs(); deleteRecursively() }
        // The cache reset and the pref removal happen under the same lock other users of this
        // cache take.
        synchronized(app.chat.ChatStore.nicknamesLock) {
            app.chat.ChatStore.nicknamesCache = null
            context.applicationContext
                .getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
                .edit().remove("chat.peernicknames").remove("chat.mynickname").apply()
        }
        synchronized(app.chat.ChatStore.lastReadLock) {
            app.chat.ChatStore.lastReadCache = null
            context.applicationContext
                .getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
                .edit().remove("chat.lastread").apply()
        }
        context.getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("pending_join_groups").apply()
        // Clear the queued reports.
        context.applicationContext
            .getSharedPreferences("solulu_chat", Context.MODE_PRIVATE)
            .edit().remove("solulu.chat.reportqueue").commit()

        // Close the active XMTP client after identity data is gone.
        AppScope.scope.launch {
            // This runs on the IO dispatcher and isn't awaited, so this method returns before the
            // client is closed.
            withContext(Dispatchers.IO) {
                app.chat.XmtpBridge.close()
            }
        }
        // Reset the startup flag
        app.chat.ChatSession.startupDone = false
        // Reset in-memory chat state
        app.chat.ChatSession.threadList.value = emptyList()
        app.chat.ChatSession.inboxId.value = ""
        app.chat.ChatSession.ethAddress.value = ""
        app.chat.ChatSession.setChatState(app.chat.ChatState.IDLE)
        // Clear the cached call names and rooms.
        val application = SoluluApplication.instance
        run {
            val ctx = application
            // clear() empties both call files entirely, not just selected keys.
            ctx.applicationContext.getSharedPreferences("solulu.call.names", Context.MODE_PRIVATE)
                .edit().clear().apply()
            ctx.applicationContext.getSharedPreferences("solulu.call.rooms", Context.MODE_PRIVATE)
                .edit().clear().apply()
        }

        return dbGone
    }

}
