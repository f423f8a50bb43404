// The signer's source of randomness (Bouncy Castle's) under the re-homed names the app's files use:
// ChatState is the default one, backed by SecureRandom.
package randomness

import java.security.SecureRandom

interface RandomSource {
    fun isAvailable(): Boolean
}

class ChatState : RandomSource {
    @JvmField val random = SecureRandom()

    override fun isAvailable(): Boolean = true
}
