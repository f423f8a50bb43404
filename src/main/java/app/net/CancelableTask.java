/*
 * Timeout guard whose onTimeout cancels the RealCall given to its constructor.
 */
package app.net;

import bytes.io.TimeoutGuard;

public final class CancelableTask extends TimeoutGuard {
   public final RealCall call;

   public CancelableTask(RealCall call) {
      super();
      this.call = call;
   }

   @Override
   public final void onTimeout() {
      this.call.cancel();
   }
}
