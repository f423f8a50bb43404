/*
 * Runs one queued HTTP call on a worker thread and reports the outcome to a callback. run names
 * the thread after the request host, starts the call's timeout, and gets the response through the
 * interceptor chain. It then calls onResponse, or onFailure if the call fails. On every exit it
 * hands itself to the client's dispatcher and restores the old thread name.
 */
package app.net;

import com.google.firebase.messaging.y_2;

import http.AttachmentInfo;
import http.HttpResponse;

import logging.LogWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCall implements Runnable {
   public final RealCall call;
   public final AttachmentInfo responseCallback;
   /**
    * Starts at zero and is volatile, so a counter assigned by one thread is seen by the others.
    */
   public volatile AtomicInteger callsPerHost;

   public AsyncCall(RealCall call, AttachmentInfo responseCallback) {
      this.call = call;
      this.responseCallback = responseCallback;
      this.callsPerHost = new AtomicInteger(0);
   }

   @Override
   public final void run() {
      String threadName = "OkHttp " + this.call.originalRequest.url.host();
      RealCall call = this.call;
      Thread currentThread = Thread.currentThread();
      String oldName = currentThread.getName();
      currentThread.setName(threadName);

      try {
         call.timeout.enter();
         boolean signalledCallback = false;

         try {
            HttpResponse response = call.getResponseWithInterceptorChain();
            // Set before onResponse, so that an IOException thrown by the callback itself is only
            // logged and never reported as a second failure.
            signalledCallback = true;
            this.responseCallback.onResponse(call, response);
         } catch (IOException e) {
            if (signalledCallback) {
               LogWriter.instance.log(4, "Callback failure for " + RealCall.toLoggableString(call), e);
            } else {
               this.responseCallback.onFailure(call, e);
            }
         } catch (Throwable t) {
            // Any other throwable cancels the call, and the callback hears of it only if it has
            // not already been given a response.
            call.cancel();
            if (!signalledCallback) {
               IOException canceled = new IOException("canceled due to " + t);
               canceled.initCause(t);
               this.responseCallback.onFailure(call, canceled);
            }

            // An InterruptedException is not rethrown; the interrupt flag is set again below
            // instead.
            if (!(t instanceof InterruptedException)) {
               throw t;
            }

            // Restore the interrupt flag.
            Thread.currentThread().interrupt();
         } finally {
            // Runs on every exit path and passes the client's dispatcher and this call to y_2.P.
            y_2 dispatcher = call.client.dispatcher;
            y_2.P(dispatcher, null, null, this, 3);
         }
      } finally {
         // Restores the thread name even if the timeout entry or the dispatcher step throws.
         currentThread.setName(oldName);
      }
   }
}
