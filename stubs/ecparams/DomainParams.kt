// Bouncy Castle's EC domain and key parameters (bcprov, served) under the re-homed names the app's
// files use: the generator, the order and a check of the curve (the generator lies on it).
package ecparams

import curve.FieldElement
import keys.KeyParams
import java.math.BigInteger
import org.bouncycastle.crypto.params.ECDomainParameters

class DomainParams(private val parameters: ECDomainParameters) {
    val order: BigInteger get() = parameters.n
    val generator: FieldElement get() = FieldElement(parameters.g)
    val curveInfo: CurveInfo get() = CurveInfo(parameters)

    class CurveInfo(private val parameters: ECDomainParameters) {
        fun validate() {
            require(parameters.g.isValid) { "generator not on the curve" }
        }
    }
}

class PublicKeyParams(domain: DomainParams, @JvmField val point: FieldElement) : KeyParams(false, domain)

class PrivateKeyParams(domain: DomainParams, @JvmField val d: BigInteger) : KeyParams(true, domain)
