// Bouncy Castle's CryptoServicesRegistrar under the re-homed name the app's files use: the
// constraints in force (none: every use is allowed) and the default source of randomness.
package registry

import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicReference

class ConstraintChecker

object Registrar {
    @JvmField val constraints = AtomicReference<Any?>(ConstraintChecker())
    @JvmField val secureRandom = AtomicReference<SecureRandom?>()

    @JvmStatic
    fun ensureRandomSource() {
        secureRandom.compareAndSet(null, SecureRandom())
    }
}
