/*
 * Runs one settings-related side effect, chosen by the id fixed at construction, as a no-argument
 * callback. The effects are opening system settings screens, turning off the auth requirement,
 * starting call activities, clearing stored data or recent sites, and flipping day mode. Most
 * branches swallow start failures, so a missing screen leaves things as they were instead of
 * crashing.
 */
package app.pin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.chat.AppearanceSettings
import app.chat.AuthRequirement
import app.chat.RecentSitesStore
import app.chat.WalletSession
import app.wallet.ui2.ChatComposables
import cc.solulu.wallet.ui.chat.GroupCallActivity

class SettingsIntentAction(private val ctx: Context, private val id: Int) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                // The pending banner is cleared before any screen opens, so it stays cleared even
                // if every start below fails.
                BiometricLockHelper.setPending(false)
                // Candidates run from most to least specific. The enrollment screen is added only
                // on API 30 and above, and the security and general settings screens are the
                // fallbacks.
                val candidates: List<Intent> = buildList {
                    if (Build.VERSION.SDK_INT >= 30) {
                        add(Intent("android.settings.BIOMETRIC_ENROLL").putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", 32783))
                    }
                    add(Intent("android.settings.SECURITY_SETTINGS"))
                    add(Intent("android.settings.SETTINGS"))
                }
                // Open the first of these settings screens that can be started.
                for (intent in candidates) {
                    // A throw, for example when no activity handles the intent, moves on to the
                    // next candidate. If every candidate fails, the branch ends with nothing
                    // opened.
                    try {
                        ctx.startActivity(intent.addFlags(0x10000000))
                        return
                    } catch (e: Throwable) {
                    }
                }
            }
            1 -> {
                // Turning the requirement off also drops the banner, because authenticate then
                // returns OK instead of denying for a missing device lock.
                AuthRequirement.setRequireAuth(ctx, false)
                BiometricLockHelper.setPending(false)
            }
            2 -> {
                ChatComposables.startCallActivity(ctx)
            }
            3 -> {
                WalletSession.clearAllData(ctx)
            }
            4 -> try {
                ctx.startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName()).addFlags(0x10000000))
            } catch (e: Throwable) {
            }
            5 -> {
                try {
                    ctx.startActivity(Intent(ctx, GroupCallActivity::class.java).addFlags(0x30000000))
                } catch (e: Throwable) {
                }
            }
            6 -> try {
                ctx.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://bscscan.com/address/0x1111111111111111111111111111111111111111")))
            } catch (e: Throwable) {
            }
            7 -> {
                RecentSitesStore.clear(ctx)
            }
            8 -> {
                val current: Boolean = AppearanceSettings.isDayMode()
                AppearanceSettings.setDayMode(ctx, !current)
            }
            else -> ctx.startActivity(Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName()))
        }
    }
}
