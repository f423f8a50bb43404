// Stand-in for the back dispatcher's fallback handler (androidx.navigationevent, not served
// here): it holds the RunnableHolder that OnBackCancellable.cancel runs.
package metrics;

public final class MetricsCallback {
  public final Object runnableHolder;

  public MetricsCallback(runnables.RunnableHolder runnableHolder) {
    this.runnableHolder = runnableHolder;
  }
}
