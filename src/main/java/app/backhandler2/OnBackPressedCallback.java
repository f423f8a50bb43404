package app.backhandler2;

import common.StateHolder;

import dispatch.BackDispatcher;

import java.util.LinkedHashSet;

/** A callback for back navigation events, registered with a {@link BackDispatcher}. */
public abstract class OnBackPressedCallback {
  public boolean enabled;

  public BackDispatcher dispatcher;
  public StateHolder enabledChangedCallback;

  public abstract void handleOnBackStarted(NavigationEvent backEvent);

  public abstract void handleOnBackPressed();

  public abstract void handleOnBackCancelled();

  public abstract void handleOnBackProgressed(NavigationEvent navigationEvent);

  /** Changes the enabled state and lets the dispatcher refresh when it changed. */
  public final void setEnabled(boolean enabled) {
    if (this.enabled != enabled) {
      this.enabled = enabled;
      BackDispatcher dispatcher = this.dispatcher;
      if (dispatcher != null) {
        BackDispatcherState state = (BackDispatcherState) dispatcher.state;
        if (state != null) {
          state.refresh();
        }
      }
    }
  }

  /**
   * Removes this callback from its {@link BackDispatcher}. If the callback was not added, this
   * method call has no effect.
   */
  public final void remove() {
    BackDispatcher dispatcher = this.dispatcher;
    if (dispatcher != null && ((LinkedHashSet) dispatcher.callbacks).remove(this)) {
      BackDispatcherState state = (BackDispatcherState) dispatcher.state;
      if (equals(state.inProgressCallback)) {
        if (state.inProgressPriority == -1) {
          handleOnBackCancelled();
        }
        state.inProgressCallback = null;
        state.inProgressPriority = 0;
        state.inProgressInput = null;
      }
      state.primaryCallbacks.remove(this);
      state.secondaryCallbacks.remove(this);
      this.dispatcher = null;
      state.refresh();
    }
  }
}
