// A library type under a re-homed name (the tables name no library for it) that
// app.util.SetCollection reads: a computed value, null when there is none.
package results;

public interface Result {
    Object getValue();
}
