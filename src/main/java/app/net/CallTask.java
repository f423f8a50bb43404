/*
 * Named timed task that works out a call's result and queues it for the dispatcher. getPriority
 * asks the call for its result, and turns any thrown failure into a failed SessionScope. It posts
 * that result only while the dispatcher's runningCalls still contains the call, and it returns -1
 * each time.
 */
package app.net;

import app.model.NamedTimedItem;

public final class CallTask extends NamedTimedItem {
   public final CallState call;
   public final Dispatcher client;

   public CallTask(String name, CallState call, Dispatcher client) {
      super(name, true);
      this.call = call;
      this.client = client;
   }

   @Override
   public final long getPriority() {
      try {
         CallState call = this.call;

         SessionScope result;
         try {
            result = call.getResult();
         } catch (Throwable failure) {
            // A null value with code 2, the same shape FailedCallState builds for a failure.
            result = new SessionScope(call, null, failure, 2);
         }

         Dispatcher client = this.client;
         // A call already removed from runningCalls gets no result posted, so late results are
         // dropped.
         if (client.runningCalls.contains(call)) {
            client.responseQueue.put(result);
         }

         return -1L;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
