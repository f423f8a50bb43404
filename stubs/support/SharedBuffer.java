// A library type under a re-homed name (the tables name no library for it) that
// app.util.RtpTimestampParser only declares a static field of: a plain stand-in.
package support;

public class SharedBuffer {
}
