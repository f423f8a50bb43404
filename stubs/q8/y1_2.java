// Alias of media3-transformer's VideoEncoderSettings (build/aliases/media3.txt) under its R8 name: its
// constructor (bitrate, bitrateMode, profile, level, operatingRate, priority) is built by the
// settings' builder (androidx.media3.transformer.TranscodeCalls.videoEncoderSettings).
package q8;

public final class y1_2 {
    public y1_2(int bitrate, int bitrateMode, int profile, int level, int operatingRate, int priority) {
    }
}
