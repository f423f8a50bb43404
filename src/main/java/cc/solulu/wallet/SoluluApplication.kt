package cc.solulu.wallet

import android.app.Application
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.AppearanceSettings
import app.chat.AuthRequirement
import app.chat.Chain
import app.chat.PinStore
import app.chat.PushManager
import app.chat.StartupTask
import app.chat.WalletSession
import app.chat.readEncryptedPref
import app.core.AppScope
import app.pay.WalletPay
import app.lab.LabLifecycleObserver
import app.signing.SoluluWalletDelegate
import com.valtatix.walletkit.client.WalletKit
import kotlinx.coroutines.launch
import org.json.JSONObject
import uniffi.yttrium_wcpay.SdkConfig

/**
 * The process's Application. [instance] is the app context that code without a Context reads
 * (preferences, system services, string lookups); it is set before anything else runs. The chat
 * account's [LabLifecycleObserver] follows the process into and out of the foreground; the
 * wallet-connection events go to [SoluluWalletDelegate], and the WalletConnect Pay client is made
 * beside it ([WalletPay.initialize], which nothing called; the payment calls need it). A wallet
 * stored by an earlier run is taken up again ([restoreWallet]). Push: the chat identity follows
 * the login ([StartupTask] 0), the watch list is sent 2 s after the start ([StartupTask] 2),
 * and the push token is checked, a failed registration tried again ([PushManager.onTokenChanged]);
 * nothing else started these. The day mode the settings saved is taken
 * up too (AppearanceSettings keeps it under "day" and reads it nowhere else), and so is the
 * "require auth before signing" switch (AuthRequirement writes "require_auth" and reads it nowhere).
 */
class SoluluApplication : Application() {

    override fun onCreate() {
        instance = this
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(LabLifecycleObserver())
        WalletKit.setWalletDelegate(SoluluWalletDelegate())
        runCatching { WalletPay.initialize(SdkConfig(PAY_API, null, "yttrium_wcpay", "1.0", "android", packageName, null, null, null)) }
            .onFailure { Log.e("SoluluApplication", "WalletConnect Pay client setup failed", it) }
        AppearanceSettings.dayMode.value = getSharedPreferences("solulu_appearance", MODE_PRIVATE).getBoolean("day", false)
        AuthRequirement.requireAuth.value = getSharedPreferences("solulu_auth", MODE_PRIVATE).getBoolean("require_auth", true)
        restoreWallet()
        AppScope.scope.launch(block = StartupTask(this, 0))
        AppScope.scope.launch(block = StartupTask(this, 2))
        AppScope.scope.launch { PushManager.onTokenChanged(this@SoluluApplication) }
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
        /** The WalletConnect Pay API (the SDK's production URL). */
        private const val PAY_API = "https://api.pay.walletconnect.com"

        @JvmStatic
        lateinit var instance: SoluluApplication

        /** The app's string [resId], in the current locale. */
        @JvmStatic
        fun string(resId: Int): String = instance.getString(resId)
    }
}
