// Stand-in for the holder of the back dispatcher's fallback action (androidx.navigationevent,
// not served here): the Runnable run when a back gesture is cancelled with no callback.
package runnables;

public final class RunnableHolder {
  public final Runnable runnable;

  public RunnableHolder(Runnable runnable) {
    this.runnable = runnable;
  }
}
