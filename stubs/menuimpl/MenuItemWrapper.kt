// appcompat's MenuItemWrapperICS (a framework MenuItem over a SupportMenuItem) under the re-homed
// name CryptoDecoderFactory builds (alias).
package menuimpl

typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS
