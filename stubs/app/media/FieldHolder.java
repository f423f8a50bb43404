// An R8-merged holder of library internals (re-homed): the slots its callers read (a session id,
// a state, an info value).
package app.media;

public class FieldHolder {
    public Object sessionId;
    public Object state;
    public Object info;

    public FieldHolder() {
    }
}
