// Bouncy Castle's AsymmetricKeyParameter under the re-homed name the app's files use: private or
// public, and the domain it belongs to.
package keys

open class KeyParams(@JvmField val isPrivate: Boolean, @JvmField val domain: Any?)
