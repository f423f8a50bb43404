// LiveKit's audio state callbacks (an R8 group by kind) over its communication workaround (kind 2:
// the audio track's start and stop, which the workaround follows). The WebRTC SDK that would call
// them is not served, so they only hold what they were built with.
package xb;

public final class a_2 {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
