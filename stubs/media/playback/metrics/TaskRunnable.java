// CameraX's surface-processor callbacks under the R8 group name EventRunnable kind 24 builds (kind
// 17: an input surface's transformation updates; re-homed, not served): the last one is kept.
package media.playback.metrics;

public final class TaskRunnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public Object lastValue;

    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public void accept(Object value) {
        lastValue = value;
    }
}
