/*
 * Throttles reports per CacheKey. scheduleCheck reports only when shouldReport finds no earlier
 * attempt, or one more than 30 seconds old. It then records the time, pulls an r_2 from the
 * provider, picks a key with resolveKey and hands a ReportTask to nf.k_2.INSTANCE. The constructor
 * builds two lazy values through nf.e_2 and reads a module version via moduleInfo.
 * lastAttemptTimes is an unlocked HashMap shared by every call.
 */
package app.ui3;

import android.content.Context;
import android.os.SystemClock;

import app.serialization.r_2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BarcodeEventReporter {
   public static ImmutableArray sharedInstance;
   public static final ModuleInfo moduleInfo;
   public final HashMap lastAttemptTimes = new HashMap();
   public final HashMap pendingKeys = new HashMap();
   public final String packageName;
   public final String appSignature;
   public final nf.i_2 taskRunner;
   public final DetectorOptions options;
   public final String moduleId;
   public final lc.p lazyApiKey;
   public final lc.p lazyVersion;
   public final int moduleVersion;

   static {
      // Holds one key followed by its value; the constructor reads moduleInfo with containsKey and
      // get.
      Object[] entries = new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"};
      Objects.requireNonNull(entries[0]);
      Objects.requireNonNull(entries[1]);
      moduleInfo = new ModuleInfo(0, entries);
   }

   public BarcodeEventReporter(Context context, nf.i_2 taskRunner, DetectorOptions options, String moduleId) {
      this.packageName = context.getPackageName();
      this.appSignature = nf.c_2.a(context);
      this.taskRunner = taskRunner;
      this.options = options;
      ReportingInit.ensureInitialized();
      this.moduleId = moduleId;
      nf.e_2.a();
      dc.p apiKeyTask = new dc.p(this, 1);
      this.lazyApiKey = nf.e_2.b(apiKeyTask);
      nf.e_2.a();
      dc.q_2 versionTask = new dc.q_2(taskRunner, 1);
      this.lazyVersion = nf.e_2.b(versionTask);
      int version;
      // Module ids absent from moduleInfo get version -1 and no lookup.
      if(moduleInfo.containsKey(moduleId)) {
         version = zb.d_2.d(context, (String)moduleInfo.get(moduleId), false);
      } else {
         version = -1;
      }

      this.moduleVersion = version;
   }

   /** Returns the value at the given percentile of an already sorted list. */
   public static long percentile(ArrayList values, double percent) {
      // The index is ceil(percent / 100 × size) − 1, floored at 0. With 10 values, 90 gives index
      // 8 and 0 gives index 0, so the list must not be empty.
      return ((Long)values.get(Math.max((int)Math.ceil(percent / 100.0D * (double)values.size()) - 1, 0))).longValue();
   }

   public final void scheduleCheck(ResultProvider provider, CacheKey key) {
      long now = SystemClock.elapsedRealtime();
      if(this.shouldReport(key, now)) {
         // The time is stored before the provider runs, so a provider that throws still blocks
         // that key for the next 30 seconds.
         this.lastAttemptTimes.put(key, Long.valueOf(now));
         r_2 result = provider.getResult();
         String resolvedKey = this.resolveKey();
         ReportTask task = new ReportTask(this, result, key, resolvedKey, 0);
         nf.k_2.INSTANCE.execute(task);
      }
   }

   public final String resolveKey() {
      String key;
      if(this.lazyApiKey.g()) {
         key = (String)this.lazyApiKey.e();
      } else {
         pb.f_2 versions = pb.f_2.c;
         key = this.moduleId;
         key = versions.a(key);
      }
      return key;
   }

   /** Allows at most one report per key every 30 seconds. */
   public final boolean shouldReport(CacheKey key, long now) {
      HashMap times = this.lastAttemptTimes;
      boolean result;
      if(times.get(key) != null) {
         boolean elapsed;
         // The comparison is strict. After an attempt at 10000 ms, a call at 40000 is still
         // refused, since 30000 is not over the limit; one at 40001 passes.
         if(now - ((Long)times.get(key)).longValue() > TimeUnit.SECONDS.toMillis(30L)) {
            elapsed = true;
         } else {
            elapsed = false;
         }

         result = elapsed;
      } else {
         result = true;
      }

      return result;
   }
}
