// Stand-in for androidx.navigationevent's Android 13 back callback (not served here) that
// OnBackInvokedHelper registers on API 33 (kind 2): the system's back completes a gesture on the
// helper's dispatcher.
package backcompat;

import android.window.OnBackInvokedCallback;
import app.backhandler2.OnBackInvokedHelper;

public final class Api33BackInvokedCallback implements OnBackInvokedCallback {
  public final OnBackInvokedHelper helper;
  public final int kind;

  public Api33BackInvokedCallback(OnBackInvokedHelper helper, int kind) {
    this.helper = helper;
    this.kind = kind;
  }

  @Override
  public void onBackInvoked() {
    if (helper.dispatcher != null) {
      helper.dispatcher.state.complete(helper.priority);
    }
  }
}
