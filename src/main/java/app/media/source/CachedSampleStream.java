/*
 * Passes samples through from a read stream and, for each normal sample it returns, attaches a
 * cached frame taken from a second, prefetching stream. On each such read, the prefetch stream is
 * drained up to just past the requested time. Each prefetched sample is stored under its time,
 * with its format's initialization data in front. The newest cached frame at or before the
 * requested time is then copied into the sample buffer's output buffer. A backward jump in
 * prefetched times empties the cache and stops the whole mechanism for the life of the object,
 * after which reads pass straight through.
 */
package app.media.source;

import android.util.LongSparseArray;

import app.media.buffer.SampleBuffer;
import app.media.format.Format;
import app.player.PlayerBridge;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public final class CachedSampleStream implements Chain {
    public final SampleStream upstream;
    public final SampleStream prefetchStream;
    public final PlayerBridge inputHolder;
    public final SampleBuffer prefetchBuffer;
    /**
     * Frames keyed by prefetched sample time; the keys stay sorted, so index 0 holds the oldest
     * time.
     */
    public final LongSparseArray frameCache;
    public final int cacheCapacity;

    /**
     * Set once the prefetch stream reports end of stream; later reads skip prefetching and use
     * only what is already cached.
     */
    public boolean upstreamEnded;
    /**
     * Once true it stays true: readData returns upstream results untouched and prefetch errors are
     * no longer raised.
     */
    public boolean discontinuityFound;
    /**
     * Time of the last prefetched sample, compared with the next one to detect a backward jump.
     */
    public long lastTimeUs;
    /**
     * Frame last copied out, reused when no cached time is at or before the request; null until
     * the first match.
     */
    public byte[] lastFrame;

    public CachedSampleStream(SampleStream readStream, SampleStream prefetchStream, Format format) {
        this.upstream = readStream;
        this.prefetchStream = prefetchStream;
        this.inputHolder = new PlayerBridge();
        this.prefetchBuffer = new SampleBuffer(1);
        this.frameCache = new LongSparseArray();
        int maxInput = format.maxInputSize;
        // Example: a maxInputSize of 16 gives room for 18 frames, and an unknown size of -1 also
        // gives 18.
        this.cacheCapacity = maxInput != -1 ? maxInput + 2 : 18;
        // -9223372036854775807L marks an unset time
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public int getReadIndex() {
        return upstream.getReadIndex();
    }

    @Override
    public void maybeThrowError() {
        upstream.maybeThrowError();
        // Prefetch errors only matter while the prefetch stream still feeds the cache.
        if (!discontinuityFound) {
            prefetchStream.maybeThrowError();
        }
    }

    @Override
    public int skipData(long position) {
        return upstream.skipData(position);
    }

    @Override
    public int readData(PlayerBridge formatHolder, SampleBuffer buffer, int readFlags) {
        // The upstream result is returned unchanged on every path; only the buffer's output buffer
        // and flags are added to.
        int result = upstream.readData(formatHolder, buffer, readFlags);
        // flag 4: end of stream
        if (result != -4 || buffer.isFlagSet(4) || discontinuityFound) {
            return result;
        }
        long requestedTimeUs = buffer.timeUs;

        // Read ahead on the second stream up to the requested time and cache each sample,
        // prefixed with its format's initialization data.
        if (!upstreamEnded) {
            while (true) {
                prefetchBuffer.clear();
                int pfResult = prefetchStream.readData(inputHolder, prefetchBuffer, 0);
                // A -3 result ends this round of prefetching; the loop is entered again on a later
                // read.
                if (pfResult == -3) {
                    break;
                } else if (pfResult == -5) {
                    // A -5 result carries no sample data, so the loop reads again at once.
                    continue;
                } else if (prefetchBuffer.isFlagSet(4)) {
                    upstreamEnded = true;
                    break;
                } else {
                    long pfTimeUs = prefetchBuffer.timeUs;
                    // A time earlier than the previous one disables caching for good: the cache
                    // and last frame are dropped, so later reads pass through without a frame.
                    if (lastTimeUs != -9223372036854775807L && pfTimeUs < lastTimeUs) {
                        discontinuityFound = true;
                        frameCache.clear();
                        lastFrame = null;
                    }
                    lastTimeUs = pfTimeUs;
                    ByteBuffer pfData = prefetchBuffer.data;
                    if (!discontinuityFound && pfData != null) {
                        prefetchBuffer.flip();
                        Format pfFormat = (Format) inputHolder.format;
                        // Header size is the summed length of all initialization data arrays, and
                        // zero while no format is known.
                        int headerSize = 0;
                        if (pfFormat != null) {
                            for (int i = 0; i < pfFormat.initializationData.size(); i++) {
                                headerSize += ((byte[]) pfFormat.initializationData.get(i)).length;
                            }
                        }
                        // Example: initialization arrays of 10 and 4 bytes plus 100 sample bytes
                        // give a 114-byte frame with the sample at offset 14.
                        byte[] reconstructed = new byte[pfData.remaining() + headerSize];
                        int write = 0;
                        if (pfFormat != null) {
                            List init = pfFormat.initializationData;
                            for (int i = 0; i < init.size(); i++) {
                                byte[] b = (byte[]) init.get(i);
                                System.arraycopy(b, 0, reconstructed, write, b.length);
                                write += b.length;
                            }
                        }
                        pfData.get(reconstructed, write, pfData.remaining());
                        frameCache.put(pfTimeUs, reconstructed);
                        // Evicts the smallest times first until the cache fits cacheCapacity.
                        while (frameCache.size() > cacheCapacity) {
                            frameCache.removeAt(0);
                        }
                    }
                    // Stops once a sample past the requested time has been cached, so each round
                    // caches at most one sample beyond the request.
                    if (pfTimeUs > requestedTimeUs) {
                        break;
                    }
                }
            }
        }

        byte[] nearest = null;
        // Scans from the newest time down, and the first time at or below the request wins.
        // Example: with 0, 40000 and 80000 cached and a request at 50000, the frame at 40000 is
        // picked.
        for (int idx = frameCache.size() - 1; idx >= 0; idx--) {
            long ts = frameCache.keyAt(idx);
            if (ts <= requestedTimeUs) {
                nearest = (byte[]) frameCache.valueAt(idx);
                break;
            }
        }
        if (nearest != null) {
            lastFrame = nearest;
        }
        // Nothing matches and no earlier frame exists, so the sample goes out without one.
        if (lastFrame == null) {
            return result;
        }
        int requiredSize = lastFrame.length;
        // The existing output buffer is reused when it is large enough; otherwise it is replaced
        // by one of exactly the frame size.
        if (buffer.outputBuffer != null && buffer.outputBuffer.capacity() >= requiredSize) {
            ((Buffer) buffer.outputBuffer).clear();
        } else {
            buffer.outputBuffer = ByteBuffer.allocate(requiredSize);
        }
        buffer.outputBuffer.put(lastFrame);
        // Flag 268435456 is set on every buffer that received a frame.
        buffer.addFlag(268435456);
        return result;
    }
}
