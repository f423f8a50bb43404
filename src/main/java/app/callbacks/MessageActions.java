package app.callbacks;

/** The app's copy of a composition local's value holder: resolve gives its value in the given locals. */
public interface MessageActions {
    Object resolve(LocalScope scope);
}
