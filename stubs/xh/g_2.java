// LiveKit's RTC Dagger module and its audio callbacks, merged by R8 into one class by kind (12, 13,
// 14: the audio device module's error and state callbacks, which log). The WebRTC SDK they plug
// into is not served, so they only hold their kind.
package xh;

public class g_2 {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }
}
