// The processing options a media3 video sink is created with (re-homed, not served in this form).
package playback;

public class ProcessingOptions {
}
