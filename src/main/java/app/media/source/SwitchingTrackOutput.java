/*
 * Forwards sample data and metadata to either a delegate output or a placeholder output. The
 * choice is made on every call by an atomic flag that starts false. Format changes always go to
 * the delegate, whichever output is current, and discardUntil does nothing.
 */
package app.media.source;

import app.media.context.PlaceholderOutput;
import app.media.context.SampleMetadata;
import app.media.context.TrackOutput;
import app.media.format.Format;
import app.media.io.DataReader;
import app.playback2.SampleData;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchingTrackOutput implements TrackOutput {

    /**
     * Same delegate as output; it receives sample writes while output receives formats.
     */
    public final CallEvent activeOutput;
    public final CallEvent output;
    public final PlaceholderOutput placeholderOutput;
    /**
     * Read on each forwarded call, so setting it from another thread redirects the next write to
     * the placeholder.
     */
    public final AtomicBoolean usePlaceholder;

    public SwitchingTrackOutput(CallEvent delegate) {
        this.output = delegate;
        this.activeOutput = delegate;
        this.placeholderOutput = new PlaceholderOutput();
        this.usePlaceholder = new AtomicBoolean(false);
    }

    @Override
    public void discardUntil(long timeUs) {
    }

    @Override
    public void appendBuffer(int length, SampleData sampleData) {
        currentOutput().appendBuffer(length, sampleData);
    }

    @Override
    public int readSource(DataReader reader, int length, boolean allowEndOfInput) {
        return currentOutput().readSource(reader, length, allowEndOfInput);
    }

    @Override
    public void appendBufferData(SampleData sampleData, int length, int offset) {
        currentOutput().appendBufferData(sampleData, length, offset);
    }

    @Override
    public void appendSampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata sampleMetadata) {
        currentOutput().appendSampleMetadata(timeUs, flags, size, offset, sampleMetadata);
    }

    @Override
    public void setFormat(Format format) {
        // Goes to the delegate even while the placeholder is selected, so the delegate's format
        // stays current.
        this.output.setFormat(format);
    }

    @Override
    public int readData(DataReader reader, int length, boolean allowLoadingOverflow) {
        return currentOutput().readData(reader, length, allowLoadingOverflow);
    }

    public TrackOutput currentOutput() {
        if (this.usePlaceholder.get()) {
            return this.placeholderOutput;
        }
        return this.activeOutput;
    }
}
