// Stands in for Tink's EngineWrapper for Cipher under the short name PlatformHelpers implements: a
// Cipher for a transformation from the given provider (or the default lookup).
package y6

import java.security.GeneralSecurityException
import java.security.Provider
import javax.crypto.Cipher

interface PersonalSignState {
    @Throws(GeneralSecurityException::class)
    fun getCipherInstance(transformation: String, provider: Provider?): Cipher
}
