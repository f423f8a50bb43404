/*
 * Runs one of three preference actions chosen by mode, with accepted and source holding different
 * kinds of value in each mode. Mode 0 records terms version 1, sets accepted to false and invokes
 * the callback held in source. Mode 1 saves the string in accepted as the terms version and sets
 * source to true. Any other mode wipes the wallet: PIN and secure storage with their keystore
 * entries first, then caches and session state only if that first wipe is verified.
 */
package app.wallet.ui2

import android.content.Context
import app.callbacks.MutableState
import app.chat.PinStore
import app.chat.RecentSitesStore
import app.chat.WalletSession
import functions.Function0
import java.security.KeyStore

class TermsResetAction(
    val context: Context,
    val accepted: MutableState<Any?>,
    val source: MutableState<Any?>,
    val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // apply writes in the background, so the stored version may lag briefly behind the
                // state change below.
                context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE).edit().putInt("chat.termsAcceptedVersion", 1).apply()
                accepted.value = false
                (source.value as Function0<*>).invoke()
            }
            1 -> {
                // In this mode accepted must hold a String, or the cast throws.
                PreferenceUtils.saveTermsVersion(context, accepted.value as String)
                source.value = true
            }
            else -> {
                WalletSession.mnemonicCache = null
                val appContext = context.applicationContext

// Clear the PIN preferences and both PIN-related Keystore keys.
                appContext.getSharedPreferences("solulu_pin", Context.MODE_PRIVATE)
                    .edit().clear().apply()
                // Any failure to load the keystore or delete the entry is swallowed, so the wipe
                // goes on.
                runCatching {
                    KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                        .deleteEntry("cc.solulu.wallet.pinkey2")
                }
                runCatching {
                    KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                        .deleteEntry("cc.solulu.wallet.pinkey")
                }
                PinStore.unlocked.value = false
                // commit rather than apply, because its boolean result feeds the verification
                // below.
                val prefsCleared = context.getSharedPreferences("solulu_secure", Context.MODE_PRIVATE)
                    .edit().clear().commit()

                runCatching {
                    KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                        .deleteEntry("cc.solulu.wallet.masterkey")
                }

                // All three checks must pass: if the commit succeeded but a mnemonic can still be
                // read, this is false and the caches below are left in place.
                val verifiedClean = prefsCleared &&
                    context.getSharedPreferences("solulu_secure", Context.MODE_PRIVATE).all.isEmpty() &&
                    WalletSession.getMnemonic(context) == null
                var fullyClean = false
                if (verifiedClean) {
                    context.getSharedPreferences("solulu_cache", Context.MODE_PRIVATE)
                        .edit().clear().apply()
                    appContext.getSharedPreferences("solulu_balances", Context.MODE_PRIVATE)
                        .edit().remove("snapshot").apply()
                    RecentSitesStore.clear(context)
                    // Only this return value decides fullyClean; the clears just above are not
                    // checked.
                    fullyClean = WalletSession.clearAllData(context)
                    WalletSession.addresses.value = emptyMap()
                    WalletSession.walletReady.value = false
                    WalletSession.mnemonic = null
                }

// Set when the reset did not fully clear the wallet data; the second state is always cleared.
                val leftover = !fullyClean
                if (leftover) accepted.value = true
                source.value = false
            }
        }
    }
}
