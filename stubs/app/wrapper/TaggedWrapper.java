// An R8 group of small library callbacks by kind (re-homed): its target and kind. As a Runnable,
// kind 11 releases the CountDownLatch it holds (BackgroundTask's acknowledgement wait); EventRunnable
// kind 22 reads the target.
package app.wrapper;

import java.util.concurrent.CountDownLatch;

public class TaggedWrapper implements Runnable {
    public final Object target;
    public final int kind;

    public TaggedWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            ((CountDownLatch) target).countDown();
        }
    }
}
