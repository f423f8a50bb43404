// Alias of Play services' OnCanceledListener (play-services-tasks, served; build/aliases/media.txt):
// signal is onCanceled.
package app.tasks;

public interface OnCanceledListener {
    void signal();
}
