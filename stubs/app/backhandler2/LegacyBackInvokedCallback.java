// Stand-in for androidx.navigationevent's platform back callback (not served here): the
// system's back, as OnBackInvokedHelper registers it, completes a gesture on its dispatcher.
package app.backhandler2;

import android.window.OnBackInvokedCallback;

public final class LegacyBackInvokedCallback implements OnBackInvokedCallback {
  public final OnBackInvokedHelper helper;

  public LegacyBackInvokedCallback(OnBackInvokedHelper helper) {
    this.helper = helper;
  }

  @Override
  public void onBackInvoked() {
    if (helper.dispatcher != null) {
      helper.dispatcher.state.complete(helper.priority);
    }
  }
}
