// javax.inject's Provider under the re-homed name the app's files implement.
package inject

interface InstanceProvider {
    fun get(): Any?
}
