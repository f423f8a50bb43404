// javax.inject's Provider (its raw form) under the re-homed name app/player/PlayerBridge.java
// implements.
package providers

interface Marker {
    fun get(): Any?
}
