/*
 * Base for back inputs attached to a BackDispatcher. cancel() aborts the gesture this input
 * started and returns the dispatcher to Idle. Subclasses react to enabled changes through
 * onEnabledChanged, which does nothing here.
 */
package app.backhandler2;

import runnables.RunnableHolder;

import metrics.MetricsCallback;

import dispatch.BackDispatcher;

public abstract class OnBackCancellable {

  public boolean enabled;

  public BackDispatcher dispatcher;

  public void onEnabledChanged(boolean enabled) {}

  public final void cancel() {
    BackDispatcher dispatcher = this.dispatcher;
    if (dispatcher != null) {
      if (!enabled) {
        dispatcher.attachInput(this, null);
      }
      BackDispatcherState state = (BackDispatcherState) dispatcher.state;
      MetricsCallback cancelCallback = (MetricsCallback) dispatcher.fallbackHandler;

      // This only acts when this input owns the in-progress gesture at priority -1. The
      // in-progress fields are cleared before any handler runs, and if no callback is found the
      // fallback runnable runs instead.
      if (equals(state.inProgressInput) && -1 == state.inProgressPriority) {
        OnBackPressedCallback callback =
            state.inProgressCallback != null ? state.inProgressCallback : state.findCallback(-1);
        state.inProgressCallback = null;
        state.inProgressPriority = 0;
        state.inProgressInput = null;
        if (callback == null) {
          ((RunnableHolder) cancelCallback.runnableHolder).runnable.run();
        } else {
          callback.handleOnBackCancelled();
        }
        state.currentState.setValue(Idle.INSTANCE);
      }
      enabled = false;
    } else {
      throw new IllegalStateException("This input is not added to any dispatcher.");
    }
  }
}
