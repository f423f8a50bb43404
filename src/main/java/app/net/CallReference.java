/*
 * Weakly references a call so it can still be collected, while a tag is kept strongly beside it.
 */
package app.net;

import java.lang.ref.WeakReference;

public final class CallReference extends WeakReference {
   public final Object callTag;

   public CallReference(RealCall call, Object callTag) {
      super(call);
      this.callTag = callTag;
   }
}
