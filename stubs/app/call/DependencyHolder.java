// An R8-merged holder class of the libraries under the calls and media (re-homed, no served class
// has this form): the two slots the media groups read, a value and its listener. Java, so that
// Kotlin callers read the slots as platform types, as the decompiled code does.
package app.call;

public class DependencyHolder {
    public Object value;
    public Object listener;

    public DependencyHolder() {
    }

    public DependencyHolder(Object value, Object listener) {
        this.value = value;
        this.listener = listener;
    }
}
