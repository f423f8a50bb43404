/*
 * Call state that already holds a failed result. getResult and getFailure both return the same
 * SessionScope, which is built once from the failure. isReady reports false, while retry,
 * getResponse and cancel throw IllegalStateException.
 */
package app.net;

public final class FailedCallState implements CallState {
   public final SessionScope result;

   public FailedCallState(Throwable failure) {
      // Passing this makes the result refer back to this state.
      this.result = new SessionScope(this, null, failure, 2);
   }

   @Override
   public final CallState retry() {
      throw new IllegalStateException("unexpected retry");
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   @Override
   public final SemanticsCallback getResponse() {
      throw new IllegalStateException("unexpected call");
   }

   @Override
   public final SessionScope getResult() {
      return this.result;
   }

   @Override
   public final void cancel() {
      throw new IllegalStateException("unexpected cancel");
   }

   @Override
   public final SessionScope getFailure() {
      return this.result;
   }
}
