// Stands in for Firebase's ComponentContainer (firebase-components, not served) under the re-homed
// name PlatformHelpers' component factory reads: an instance by its class.
package app.call

interface BadEvent {
    fun <T> get(type: Class<T>): T?
}
