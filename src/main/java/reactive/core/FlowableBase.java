/*
 * Base publisher that routes every subscription through one guarded path. subscribe adapts plain
 * StreamSubscribers with SubscriberAdapter. subscribeSafely then calls subscribeActual, lets
 * NullPointerException through, reports other failures and rethrows them as NullPointerException.
 * wrap reuses an existing FlowableBase or wraps a foreign producer. buffer uses the buffer size
 * set once from a system property.
 */
package reactive.core;

import operators.FlowableBuffer;
import operators.PublisherWrapper;

import app.ui3.ErrorReporter;

import app.util.HttpClients;

import checks.ObjectHelper;

import streams.ChannelProducer;
import streams.StreamSubscriber;

import subscribers.SubscriberAdapter;

public abstract class FlowableBase implements ChannelProducer {

    public static final int BUFFER_SIZE;

    static {
        // Read once at class load, default 128. Math.max lifts a setting of 0 or −5 to 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }

    public static FlowableBase wrap(ChannelProducer source) {
        // A null source fails this test and falls through to the null check below.
        if (source instanceof FlowableBase) {
            return (FlowableBase)source;
        }
        ObjectHelper.requireNonNull(source, "publisher is null");
        return new PublisherWrapper(source, 1);
    }

    public final FlowableBuffer buffer() {
        int bufferSize = BUFFER_SIZE;
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        return new FlowableBuffer(this, bufferSize);
    }

    public abstract void subscribeActual(FlowableSubscriber subscriber);

    /**
     * subscribeActual may throw only NullPointerException out of here. Any other failure is first
     * given to throwIfFatal, then reported to ErrorReporter, then wrapped with initCause so its
     * cause is kept.
     */
    public final void subscribeSafely(FlowableSubscriber s) {
        try {
            ObjectHelper.requireNonNull(s, "s is null");
            try {
                subscribeActual(s);
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable ex) {
                HttpClients.throwIfFatal(ex);
                ErrorReporter.onError(ex);
                NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe2.initCause(ex);
                throw npe2;
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void subscribe(StreamSubscriber s) {
        // FlowableSubscriber instances go straight in, and subscribeSafely checks them for null. A
        // null s is not a FlowableSubscriber, so it is rejected by the check below.
        if (s instanceof FlowableSubscriber) {
            subscribeSafely((FlowableSubscriber) s);
            return;
        }
        ObjectHelper.requireNonNull(s, "s is null");
        subscribeSafely(new SubscriberAdapter(s));
    }
}
