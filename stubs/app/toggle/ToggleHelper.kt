// The readiness half of the back handler's enabled state (CryptoDecoderFactory's Status) under the
// name BackHandlerController sets it by.
package app.toggle

typealias ToggleHelper = status.Status
