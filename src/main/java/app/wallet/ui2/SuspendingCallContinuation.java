/*
 * Holds resume state for PageLoader.fetch, which it re-enters with itself as the last argument.
 */
package app.wallet.ui2;

import app.chat.RedPacketCard;

public final class SuspendingCallContinuation extends uj.c_2 {
   public int label;
   public RedPacketCard L$0;
   public Object result;
   public final PageLoader this$0;

   public SuspendingCallContinuation(PageLoader loader, uj.c_2 completion) {
      super(completion);
      this.this$0 = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The result is stored and the sign bit of label is set before fetch is called with a null
      // card and false.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetch((RedPacketCard)null, false, this);
   }
}
