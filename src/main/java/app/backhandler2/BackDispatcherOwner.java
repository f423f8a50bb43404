package app.backhandler2;

import dispatch.BackDispatcher;

/** Implemented by components that own a {@link BackDispatcher} instance. */
public interface BackDispatcherOwner {
  BackDispatcher getOnBackPressedDispatcher();
}
