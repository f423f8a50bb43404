// Stand-in for Compose foundation's cursor blink state under the name ActionCoroutine kind 11
// reads (the library runs its own copy of that block): the slot of its running blink job.
package jobs;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

public class JobHolder {
    public final AtomicReference<Job> activeJob = new AtomicReference<>();
}
