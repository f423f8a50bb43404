// Stand-in for the WebRTC SDK's Logging (not served; see PeerConnectionFactory): b(severity, tag,
// message) is its log with the Severity enum unboxed by R8 (ordinal + 1: verbose, info, warning,
// error, none), written to logcat; d(tag, message) a debug line; Severity the levels LiveKit maps
// its own onto.
package livekit.org.webrtc;

import android.util.Log;

public final class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private Logging() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(int severity, String tag, String message) {
        switch (severity) {
            case 1:
                Log.v(tag, message);
                break;
            case 2:
                Log.i(tag, message);
                break;
            case 3:
                Log.w(tag, message);
                break;
            case 4:
                Log.e(tag, message);
                break;
            default:
                break;
        }
    }
}
