// Stand in for Tink's EngineFactory parts under the re-homed names MultiAdapter uses: EngineSource
// (an engine by algorithm name, the policy that tries the preferred providers) and EngineCreator
// (the JCE getInstance of one engine type, with or without a provider).
package app.crypto

import java.security.GeneralSecurityException
import java.security.Provider

interface EngineSource {
    @Throws(GeneralSecurityException::class)
    fun getEngine(algorithm: String): Any?
}

interface EngineCreator {
    @Throws(GeneralSecurityException::class)
    fun create(algorithm: String, provider: Provider?): Any?
}
