package cc.solulu.wallet

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.AppearanceSettings
import app.chat.Chain
import app.chat.PinStore
import app.chat.WalletSession
import app.chat.readEncryptedPref
import app.lab.LabLifecycleObserver
import app.signing.SoluluWalletDelegate
import com.valtatix.walletkit.client.WalletKit
import org.json.JSONObject

/**
 * The process's Application. [instance] is the app context that code without a Context reads
 * (preferences, system services, string lookups); it is set before anything else runs. The chat
 * account's [LabLifecycleObserver] follows the process into and out of the foreground; the
 * wallet-connection events go to [SoluluWalletDelegate]. A wallet
 * stored by an earlier run is taken up again ([restoreWallet]), and so is the day mode the settings
 * saved (AppearanceSettings keeps it under "day" and reads it nowhere else).
 */
class SoluluApplication : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(LabLifecycleObserver())
        WalletKit.setWalletDelegate(SoluluWalletDelegate())
        AppearanceSettings.dayMode.value = getSharedPreferences("solulu_appearance", MODE_PRIVATE).getBoolean("day", false)
        restoreWallet()
    }

    /**
     * WalletSession.storeMnemonic saved the phrase and the addresses derived from it; on a later
     * start they are read back and the wallet marked ready, so the start route is "main".
     */
    private fun restoreWallet() {
        if (readEncryptedPref(this, "solulu.mnemonic") == null) return
        getSharedPreferences("solulu_cache", MODE_PRIVATE).getString("solulu.addresses", null)?.let { saved ->
            val json = JSONObject(saved)
            WalletSession.addresses.value = Chain.entries.filter { json.has(it.id) }.associateWith { json.getString(it.id) }
        }
        PinStore.updateWalletFlag(this)
        WalletSession.walletReady.value = true
    }

    companion object {
        @JvmStatic
        lateinit var instance: SoluluApplication

        /** The app's string [resId], in the current locale. */
        @JvmStatic
        fun string(resId: Int): String = instance.getString(resId)
    }
}
