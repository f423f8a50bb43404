package uniffi.yttrium_wcpay

/**
 * Objects backed by a Rust object: `destroy` gives the Rust object back early instead of waiting
 * for the cleaner.
 */
interface Disposable {
    fun destroy()
}

/**
 * Marks the constructor that wraps a handle Rust handed over.
 */
object UniffiWithHandle

/**
 * Marks the constructor of an object without a Rust object behind it.
 */
object NoHandle
