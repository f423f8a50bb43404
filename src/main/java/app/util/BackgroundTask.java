/*
 * Runs one of four jobs, chosen by the final mode field, and reads its three untyped slots as
 * whatever the matching constructor stored there. Mode 0 fills an EventInfo from a ZipPreloader
 * and the holder's state, then logs the holder through the preloader's sink. Mode 1 runs a
 * ResultCallable and posts its result through a Handler. Mode 2 sends an AckRequest for an
 * incoming message and attaches the latch to the resulting PendingResult. Mode 3 loads a native
 * library and reports the outcome to a LoadListener.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;

import app.media.Disposable;
import app.media.FieldHolder;
import app.ui3.EventInfo;
import app.wrapper.TaggedWrapper;
import async.ResultCallable;
import async.ResultConsumer;
import dispatch.DeliverRunnable;
import locales.LocaleListHolder;
import locales.PlatformLocaleList;
import relink.LoadListener;
import relink.MissingLibraryException;
import services.AckRequest;
import services.MessageEnvelope;
import services.MessengerClient;
import services.NativeLoader;
import services.ServiceExecutors;
import tasks.PendingResult;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public final class BackgroundTask implements Runnable {
  // Selects which job run() performs.
  public final int mode;
  /**
   * What input, arg and extra hold depends on mode; mode 3 keeps the loader in extra, not in
   * input.
   */
  public Object input;
  public Object arg;
  public Object extra;

  /**
   * Sets only the mode, so input (a ResultCallable), arg (a ResultConsumer) and extra (a Handler)
   * must be assigned through the public fields before run is called.
   */
  public BackgroundTask() {
    mode = 1;
  }

  public BackgroundTask(Context context, MessageEnvelope envelope, CountDownLatch countDownLatch) {
    mode = 2;
    this.input = context;
    this.arg = envelope;
    this.extra = countDownLatch;
  }

  public BackgroundTask(ZipPreloader preloader, FieldHolder holder, String label) {
    mode = 0;
    this.input = preloader;
    this.arg = holder;
    this.extra = label;
  }

  public BackgroundTask(NativeLoader loader, Context context, LoadListener listener) {
    mode = 3;
    extra = loader;
    this.input = context;
    this.arg = listener;
  }

  @Override
  public final void run() {
    // Cases 0 to 2 each return, so mode 3 falls through to the native-loading code after the
    // switch.
    int taskMode = mode;
    Object productId;
    switch (taskMode) {
      case 0:
        ZipPreloader zipPreloader = (ZipPreloader) input;
        FieldHolder commitInformation = (FieldHolder) arg;
        EventPhase phase = EventPhase.INPUT_IMAGE_CONSTRUCTION;
        String str = (String) extra;
        Disposable state = (Disposable) commitInformation.state;
        // The phase is written onto the state object held by the holder, so it is already set when
        // the holder reaches the sink.
        state.phase = phase;
        EventDetails details = (EventDetails) state.details;
        // Falls back to "NA" when details is null or its id is null or empty.
        String commitID = "NA";
        if (details != null) {
          commitID = details.id;
          if (commitID == null || commitID.isEmpty()) {
            commitID = "NA";
          }
        }
        EventInfo info = new EventInfo();
        info.appName = zipPreloader.appName;
        info.appVersion = zipPreloader.appVersion;
        ImmutableArrayList languages;
        // Locking on ZipPreloader.class lets only one thread build the list; later callers reuse
        // the static value while it stays non-null.
        synchronized (ZipPreloader.class) {
          languages = ZipPreloader.languages;
          if (languages == null) {
            // Collect the system locales' language tags once and cache them.
            LocaleList systemLocales = Resources.getSystem().getConfiguration().getLocales();
            LocaleListHolder holder = new LocaleListHolder(new PlatformLocaleList(systemLocales));
            Object[] tags = new Object[4];
            int count = 0;
            int index = 0;
            while (index < holder.impl.localeList.size()) {
              Locale locale = holder.impl.localeList.get(index);
              String tag = locale.toLanguageTag();
              int newCount = count + 1;
              int length = tags.length;
              // Grow the backing array when it is full.
              if (length < newCount) {
                // Growth is about 1.5 times plus one, so a full array of 4 becomes 7 and then 11;
                // a negative length from int overflow is clamped to Integer.MAX_VALUE.
                int newLength = length + (length >> 1) + 1;
                if (newLength < newCount) {
                  int highestOneBit = Integer.highestOneBit(count);
                  newLength = highestOneBit + highestOneBit;
                }
                if (newLength < 0) {
                  newLength = Integer.MAX_VALUE;
                }
                tags = Arrays.copyOf(tags, newLength);
              }
              tags[count] = tag;
              index++;
              count = newCount;
            }
            // An empty locale list yields the shared EMPTY instance; otherwise count marks how
            // many leading slots of the possibly larger array are in use.
            languages = count == 0 ? ImmutableArrayList.EMPTY : new ImmutableArrayList(count, tags);
            ZipPreloader.languages = languages;
          }
        }
        info.languages = languages;
        info.isEnabled = Boolean.TRUE;
        info.detailId = commitID;
        info.componentName = str;
        info.sdkVersion = zipPreloader.versionOverride.isPresent()
            ? (String) zipPreloader.versionOverride.get()
            : zipPreloader.versionProvider.get();
        info.priority = 10;
        info.options = zipPreloader.options;
        commitInformation.info = info;
        // The info is attached to the holder first because the sink receives the holder, not the
        // info.
        zipPreloader.sink.log(commitInformation);
        return;
      case 1:
        Object result = null;
        try {
          result = ((ResultCallable) input).call();
        } catch (Exception e) {
          // A failed call delivers a null result.
        }
        // The consumer does not run here; the DeliverRunnable is posted so that it runs on the
        // Handler's thread.
        ResultConsumer consumer = (ResultConsumer) arg;
        ((Handler) extra).post(new DeliverRunnable(2, consumer, result));
        return;
      case 2:
        MessageEnvelope envelope = (MessageEnvelope) arg;
        Intent intent = envelope.intent;
        // The id comes from "google.message_id", with "message_id" as the fallback; the same
        // lookup is repeated below to fill the bundle.
        String messageId = intent.getStringExtra("google.message_id");
        if (messageId == null) {
          messageId = intent.getStringExtra("message_id");
        }
        PendingResult ackTask;
        // Without an id, no request is sent and a completed result with a null value is used, so
        // the listener below is attached in both branches.
        if (TextUtils.isEmpty(messageId)) {
          ackTask = InviteCardData.completed(null);
        } else {
          Bundle bundle = new Bundle();
          Intent intent1 = envelope.intent;
          messageId = intent1.getStringExtra("google.message_id");
          if (messageId == null) {
            messageId = intent1.getStringExtra("message_id");
          }
          bundle.putString("google.message_id", messageId);
          Intent intent2 = envelope.intent;
          // The product id is copied only when the intent carries that extra, so the default of 0
          // is never put in the bundle.
          if (intent2.hasExtra("google.product_id")) {
            productId = intent2.getIntExtra("google.product_id", 0);
          }
          else {
            productId = null;
          }
          if (productId != null) {
            bundle.putInt("google.product_id", (Integer) productId);
          }
          Context context = (Context) input;
          bundle.putBoolean("supports_message_handled", true);
          MessengerClient client = MessengerClient.getInstance(context);
          int requestId;
          // Locking on the client makes reading and advancing nextId one step, so two tasks
          // running this code cannot claim the same request id.
          synchronized (client) {
            requestId = client.nextId;
            client.nextId = requestId + 1;
          }
          ackTask = client.send(new AckRequest(requestId, 2, bundle, 0));
        }
        // The TaggedWrapper around the latch is registered with ServiceExecutors.DIRECT as its
        // executor.
        ackTask.addListener(ServiceExecutors.DIRECT, new TaggedWrapper((CountDownLatch) extra, 11));
        return;
    }
    // Loads the native library and reports the outcome to the listener.
    LoadListener listener = (LoadListener) this.arg;
    // Success is reported only when load returns; UnsatisfiedLinkError and MissingLibraryException
    // go to failure, and any other throwable propagates out of run.
    try {
      ((NativeLoader) extra).load((Context) this.input);
      listener.success();
    } catch (UnsatisfiedLinkError e) {
      listener.failure(e);
    } catch (MissingLibraryException e2) {
      listener.failure(e2);
    }
  }
}
