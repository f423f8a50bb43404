// Stand-in for androidx.navigationevent's NavigationEventDispatcher (not served here): the
// callbacks, the inputs (OnBackCancellable) feeding it, the processing state and the fallback
// run when no callback takes a back gesture.
package dispatch;

import app.backhandler2.BackDispatcherState;
import app.backhandler2.OnBackCancellable;
import app.backhandler2.OnBackPressedCallback;
import java.util.LinkedHashSet;
import metrics.MetricsCallback;
import runnables.RunnableHolder;

public final class BackDispatcher {
  public final LinkedHashSet<OnBackPressedCallback> callbacks = new LinkedHashSet<>();
  public final LinkedHashSet<OnBackCancellable> inputs = new LinkedHashSet<>();
  public final BackDispatcherState state = new BackDispatcherState(this);
  public final MetricsCallback fallbackHandler;

  public BackDispatcher(Runnable fallback) {
    this.fallbackHandler = new MetricsCallback(new RunnableHolder(fallback));
  }

  /** Joins an input to this dispatcher; it hears whether any callback is enabled. */
  public void attachInput(OnBackCancellable input, Object owner) {
    if (inputs.add(input)) {
      input.dispatcher = this;
      input.enabled = state.hasEnabledCallbacks();
      input.onEnabledChanged(input.enabled);
    }
  }
}
