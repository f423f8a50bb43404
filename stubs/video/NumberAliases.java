// media3's video sink listener (re-homed internals of media3-exoplayer's video sink, not in the
// served media3 under this form): the events PlayerBridge forwards to a FrameSinkController.
package video;

public interface NumberAliases {
    void onError(GroupIcons error);

    void onSizeChanged(int width, int height);

    void onFrameAvailable(long presentationTimeUs, boolean isFirst);

    void onStopped();

    void onEnded();

    void onFrameRateChanged(float frameRate);
}
