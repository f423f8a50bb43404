// An R8-merged holder class of the libraries under the calls and media (re-homed, no served class
// has this form): the slots the media groups read: a value, its listener and the dispatcher of its events. Java, so that
// Kotlin callers read the slots as platform types, as the decompiled code does.
package app.call;

public class DependencyHolder {
    public Object value;
    public Object listener;
    public Object dispatcher;

    public DependencyHolder() {
    }

    public DependencyHolder(Object value, Object listener) {
        this.value = value;
        this.listener = listener;
    }
}
