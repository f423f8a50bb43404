// Stand-in for androidx.navigationevent's event processor (not served here), under the name
// OnBackPressedCallback and OnBackCancellable cast the dispatcher's state to: the callbacks by
// priority (primary -1 before secondary 0, the last added first), the gesture in progress and
// the current BackState.
package app.backhandler2;

import common.StateHolder;
import dispatch.BackDispatcher;
import java.util.ArrayList;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackDispatcherState {
  public final BackDispatcher dispatcher;
  public final ArrayList<OnBackPressedCallback> primaryCallbacks = new ArrayList<>();
  public final ArrayList<OnBackPressedCallback> secondaryCallbacks = new ArrayList<>();
  public final StateHolder currentState =
      (StateHolder) (Object) StateFlowKt.MutableStateFlow(Idle.INSTANCE);
  public OnBackPressedCallback inProgressCallback;
  public int inProgressPriority;
  public Object inProgressInput;

  public BackDispatcherState(BackDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  /** The enabled callback that takes a gesture of this priority (-1: primary first). */
  public OnBackPressedCallback findCallback(int priority) {
    if (priority == -1) {
      for (int i = primaryCallbacks.size() - 1; i >= 0; i--) {
        if (primaryCallbacks.get(i).enabled) return primaryCallbacks.get(i);
      }
    }
    for (int i = secondaryCallbacks.size() - 1; i >= 0; i--) {
      if (secondaryCallbacks.get(i).enabled) return secondaryCallbacks.get(i);
    }
    return null;
  }

  public boolean hasEnabledCallbacks() {
    return findCallback(-1) != null;
  }

  /** Tells the inputs whether any callback is enabled, after a callback changed. */
  public void refresh() {
    boolean enabled = hasEnabledCallbacks();
    for (OnBackCancellable input : dispatcher.inputs) {
      if (input.enabled != enabled) {
        input.enabled = enabled;
        input.onEnabledChanged(enabled);
      }
    }
  }

  /** A completed back gesture: the callback in progress or the top enabled one, else the fallback. */
  public void complete(int priority) {
    OnBackPressedCallback callback =
        inProgressCallback != null ? inProgressCallback : findCallback(priority);
    inProgressCallback = null;
    inProgressPriority = 0;
    inProgressInput = null;
    if (callback == null) {
      ((runnables.RunnableHolder) dispatcher.fallbackHandler.runnableHolder).runnable.run();
    } else {
      callback.handleOnBackPressed();
    }
    currentState.setValue(Idle.INSTANCE);
  }
}
