// media3's video frame sink under a re-homed name (what SinkFactory.create builds).
package video;

public interface FrameSink {
}
