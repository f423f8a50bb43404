/*
 * Bridges a back input to the platform OnBackInvokedDispatcher at a fixed priority. Its callback
 * is registered while the input is enabled and unregistered while it is disabled.
 */
package app.backhandler2;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import backcompat.Api33BackInvokedCallback;

public final class OnBackInvokedHelper extends OnBackCancellable {

  public final int priority;

  public final OnBackInvokedCallback callback;

  public final OnBackInvokedDispatcher invokedDispatcher;

  public boolean registered;

  public OnBackInvokedHelper(OnBackInvokedDispatcher invokedDispatcher, int priority) {
    this.invokedDispatcher = invokedDispatcher;
    this.priority = priority;
    // SDK level 33 gets Api33BackInvokedCallback, and every other level gets
    // LegacyBackInvokedCallback.
    this.callback =
        Build.VERSION.SDK_INT != 33
            ? new LegacyBackInvokedCallback(this)
            : new Api33BackInvokedCallback(this, 2);
  }

  @Override
  public final void onEnabledChanged(boolean enabled) {
    // The registered flag turns a repeated call with the same value into a no-op, so the callback
    // is not registered or unregistered twice in a row.
    if (enabled && !registered) {
      invokedDispatcher.registerOnBackInvokedCallback(priority, callback);
      registered = true;
    } else if (!enabled && registered) {
      invokedDispatcher.unregisterOnBackInvokedCallback(callback);
      registered = false;
    }
  }
}
