// datatransport-runtime's upload job (not served here; only transport-api is): with no transport
// runtime there is nothing to upload, so a job ends at once. `e` is the field EventRunnable kind 9
// reads under its R8 name.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int e;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
