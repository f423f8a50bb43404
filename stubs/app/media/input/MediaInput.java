// A media input (re-homed media3 internals, EventRunnable kind 8).
package app.media.input;

public class MediaInput {
}
