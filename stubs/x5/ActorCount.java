// Alias of DataStore's AtomicInt (build/aliases/compose-cursor.txt): s its AtomicInteger (private
// there: through x5.ActorCalls, by reflection). This declaration never runs.
package x5;

public final class ActorCount {
    public final Object s = null;

    private ActorCount() {
    }
}
