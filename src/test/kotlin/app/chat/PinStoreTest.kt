/*
 * Checks the PIN store's encrypted mnemonic layout and its lockout counter. The first test
 * decrypts the stored string itself with the store's key derivation. The second counts failed
 * attempts against the lock.
 */
package app.chat

import android.content.Context
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theMnemonicOpensWithThePinInTheLayoutWalletSessionReads() {
        val stored = PinStore.encryptMnemonic("123456", "abandon ability able")!!
        // The layout is "P1:" followed by iterations, salt, IV and ciphertext, separated by
        // colons. The last three are Base64 without line wrapping.
        val (iterations, salt, iv, data) = stored.removePrefix("P1:").split(":")
        val decode = { s: String -> Base64.decode(s, Base64.NO_WRAP) }
        fun open(pin: String) = runCatching {
            Cipher.getInstance("AES/GCM/NoPadding").run {
                // With a 128-bit GCM tag, a key derived from a wrong PIN fails the tag check in
                // doFinal. The thrown error turns into a failed result.
                init(Cipher.DECRYPT_MODE, PinStore.deriveKey(iterations.toInt(), pin, decode(salt)), GCMParameterSpec(128, decode(iv)))
                String(doFinal(decode(data)))
            }
        }
        assertEquals("abandon ability able", open("123456").getOrNull())
        assertTrue(open("654321").isFailure)
    }

    @Test
    fun theFifthWrongPinLocksUntilTheFailuresAreReset() {
        // Four failures leave no lock (0 ms). The fifth sets one longer than four minutes.
        repeat(4) { PinStore.recordFailedAttempt(context) }
        assertEquals(0L, PinStore.lockRemainingMillis(context))
        PinStore.recordFailedAttempt(context)
        assertTrue(PinStore.lockRemainingMillis(context) > 4 * 60_000L)
        PinStore.resetFailures(context)
        assertEquals(0L, PinStore.lockRemainingMillis(context))
    }
}
