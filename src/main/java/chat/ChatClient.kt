package chat

import app.lab.AccountRepository
import cc.solulu.wallet.SoluluApplication

/** The chat account's connection as the group screens' load (`ChatActionCoroutine` 5) reaches it. */
object ChatClient {
    /** The chat account saved on this phone when it is the one of wallet [address]: its user id, else null. */
    fun findAccount(address: String): String? {
        val prefs = AccountRepository.prefs(SoluluApplication.instance)
        val wallet = prefs.getString("root_address", null) ?: return null
        return if (wallet.equals(address, ignoreCase = true)) prefs.getString("user_id", null) else null
    }

    /** Restores the saved login when none is active ([AccountRepository.ensureReady]). */
    suspend fun connect() = AccountRepository.ensureReady(SoluluApplication.instance)
}

/** A chat room under the name the join page's open action (`ChatActionCoroutine` 7) takes it by. */
typealias ChatSession = app.lab.LabRoom
