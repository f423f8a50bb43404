/*
 * Sample queue whose offset is read from the owning PlaybackState on every call, so a changed
 * offsetUs takes effect without rebuilding the queue.
 */
package app.media.source;

import app.media.context.Allocator;
import app.media.context.SampleQueueBase;

public final class OffsetSampleStream extends SampleQueueBase {

    public final PlaybackState owner;

    public OffsetSampleStream(PlaybackState owner, Allocator allocator) {
        super(allocator);
        this.owner = owner;
    }

    @Override
    public long getOffsetUs() {
        return owner.offsetUs;
    }
}
