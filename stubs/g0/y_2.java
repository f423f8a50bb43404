// CameraX (not served; a camera is a device): a session's error listeners (an R8 group by kind) over their owner; with no
// camera no session error comes, so they only hold what they were built with.
package g0;

public final class y_2 {
    public final Object owner;
    public final int kind;

    public y_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
