// javax.inject's Provider (as Dagger's generated factories implement it) under the re-homed name
// app/player/PlayerBridge.java implements: get() gives the value.
package providers;

public interface Marker {
    Object get();
}
