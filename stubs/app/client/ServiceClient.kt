// Play services' GmsClient (play-services-base, not served) under the re-homed name the app's
// files use: the bound service's interface.
package app.client

abstract class ServiceClient {
    abstract fun getService(): Any?
}
