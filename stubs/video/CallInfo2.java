// The frame info a media3 video sink is created with (re-homed, not served in this form).
package video;

public class CallInfo2 {
}
