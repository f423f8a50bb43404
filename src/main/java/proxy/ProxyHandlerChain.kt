package proxy

/** The Kyber polynomial vector under the name some files import (see vectors.ProxyHandlerChain). */

typealias ProxyHandlerChain = vectors.ProxyHandlerChain
