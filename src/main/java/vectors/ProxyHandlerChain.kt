package vectors

import kyber.KyberParams
import poly.ServiceRegistry

/** A Kyber polynomial vector: k polynomials. */
class ProxyHandlerChain(params: KyberParams) {
    @JvmField var polys: Any? = Array(params.polyCount) { ServiceRegistry(params) }
}
