/*
 * Declares the lifecycle operations of a call: readiness, result, failure, retry, response and
 * cancellation.
 */
package app.net;

public interface CallState {
   CallState retry();

   boolean isReady();

   SemanticsCallback getResponse();

   SessionScope getResult();

   void cancel();

   SessionScope getFailure();
}
