// Alias of Play services' OnFailureListener (play-services-tasks, served; build/aliases/media.txt):
// fail is onFailure.
package app.tasks;

public interface OnFailureListener {
    void fail(Exception e);
}
