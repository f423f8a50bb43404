package app.pin

import android.content.Context
import android.util.Base64
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chat.getMasterKey
import app.resources.StringResources
import cc.solulu.wallet.R

/**
 * The PIN screen's lock steps: the new PIN's checks, the quick-unlock key (`bio_pin` in
 * `solulu_pin`, the PIN under the keystore's master key, which PinStore.hasBiometric reads) and
 * whether a PIN session is open.
 */
object PinLockController {
    /** True once a PIN was accepted or set in this process. */
    @JvmField val pinSessionActive: MutableState<Boolean> = mutableStateOf(false)

    @JvmStatic
    fun setPinSessionActive(active: Boolean) {
        pinSessionActive.value = active
    }

    /** The message for a new PIN that can't be taken (under 8 characters, or not confirmed); null when it can. */
    @JvmStatic
    fun validatePinInput(pin: MutableState<String>, confirm: MutableState<String>): String? = when {
        pin.value.length < 8 -> StringResources.getString(R.string.pin_too_short, "8")
        pin.value != confirm.value -> StringResources.getString(R.string.pin_mismatch)
        else -> null
    }

    /** Keeps the PIN for quick unlock; nothing is kept when the keystore can't encrypt it. */
    @JvmStatic
    fun rememberPin(context: Context, pin: String) {
        runCatching {
            val cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, getMasterKey())
            val payload = cipher.iv + cipher.doFinal(pin.toByteArray(Charsets.UTF_8))
            context.applicationContext.getSharedPreferences("solulu_pin", Context.MODE_PRIVATE).edit()
                .putString("bio_pin", Base64.encodeToString(payload, Base64.NO_WRAP)).commit()
        }
    }
}
