package app.chat

import android.content.Context
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The wallet PIN: the mnemonic encrypted under it ("P1:iterations:salt:iv:data", PBKDF2-SHA256 and
 * AES-GCM), whether a PIN guards the wallet, the failed tries and the lockout they lead to
 * (prefs `solulu_pin`), and the quick-unlock opt-out.
 */
object PinStore {
    private const val ITERATIONS = 120_000

    /** Wrong PINs allowed before the lockout. */
    private const val MAX_FAILS = 5

    /** How long the PIN stays locked after the last wrong try once [MAX_FAILS] is reached. */
    private const val LOCK_MILLIS = 5 * 60_000L

    /** True while the stored mnemonic is PIN-encrypted. */
    @JvmField
    val unlocked: MutableState<Boolean> = mutableStateOf(false)

    @JvmStatic
    fun isUnlocked(): Boolean = unlocked.value

    /** The AES-256 key PBKDF2-HMAC-SHA256 derives from [pin] and [salt]. */
    @JvmStatic
    fun deriveKey(iterations: Int, pin: String, salt: ByteArray): SecretKey {
        val spec = PBEKeySpec(pin.toCharArray(), salt, iterations, 256)
        val bytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        spec.clearPassword()
        return SecretKeySpec(bytes, "AES")
    }

    /** [mnemonic] encrypted under [pin] in the "P1:" form; null when encryption fails. */
    @JvmStatic
    fun encryptMnemonic(pin: String, mnemonic: String): String? = runCatching {
        val random = SecureRandom()
        val salt = ByteArray(16).also(random::nextBytes)
        val iv = ByteArray(12).also(random::nextBytes)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, deriveKey(ITERATIONS, pin, salt), GCMParameterSpec(128, iv))
        val data = cipher.doFinal(mnemonic.toByteArray(Charsets.UTF_8))
        "P1:$ITERATIONS:" + listOf(salt, iv, data).joinToString(":") { Base64.encodeToString(it, Base64.NO_WRAP) }
    }.getOrNull()

    /** Sets [unlocked] from the stored mnemonic: true when it is PIN-encrypted. */
    @JvmStatic
    fun updateWalletFlag(context: Context) {
        unlocked.value = readEncryptedPref(context, "solulu.mnemonic")?.startsWith("P1:") == true
    }

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences("solulu_pin", Context.MODE_PRIVATE)

    /** Counts a wrong PIN; the [MAX_FAILS]th and later ones lock the PIN for [LOCK_MILLIS]. */
    @JvmStatic
    fun recordFailedAttempt(context: Context) {
        val fails = prefs(context).getInt("fails", 0) + 1
        val editor = prefs(context).edit().putInt("fails", fails)
        if (fails >= MAX_FAILS) editor.putLong("locked_until", System.currentTimeMillis() + LOCK_MILLIS)
        editor.commit()
    }

    @JvmStatic
    fun resetFailures(context: Context) {
        prefs(context).edit().remove("fails").remove("locked_until").commit()
    }

    /** Millis until the PIN may be tried again; 0 when it is not locked. */
    @JvmStatic
    fun lockRemainingMillis(context: Context): Long =
        maxOf(prefs(context).getLong("locked_until", 0L) - System.currentTimeMillis(), 0L)

    /**
     * Whether a quick-unlock key is stored (`bio_pin`: the PIN kept for biometric unlock, which
     * PinLockController.rememberPin writes).
     */
    @JvmStatic
    fun hasBiometric(context: Context): Boolean = prefs(context).contains("bio_pin")

    /**
     * Whether the stored quick-unlock key must be written again: it no longer opens under the
     * keystore's master key (`PinLockController.rememberPin`'s form: the GCM iv, then the PIN),
     * e.g. after the key was replaced.
     */
    @JvmStatic
    fun needsBiometricUpgrade(context: Context): Boolean {
        val stored = prefs(context).getString("bio_pin", null) ?: return false
        return runCatching {
            val payload = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, getMasterKey(), GCMParameterSpec(128, payload, 0, 12))
            cipher.doFinal(payload, 12, payload.size - 12)
        }.isFailure
    }

    /** Forgets the quick-unlock key, so the PIN must be typed again. */
    @JvmStatic
    fun clearBiometric(context: Context) {
        prefs(context).edit().remove("bio_pin").commit()
    }

    /** Whether the user turned quick unlock (biometric) off. */
    @JvmStatic
    fun setBiometricOptOut(context: Context, optOut: Boolean) {
        prefs(context).edit().putBoolean("bio_optout", optOut).apply()
    }
}
