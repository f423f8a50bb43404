// Alias of media3's SpeedParameters (build/aliases/media3.txt) under its R8 name: d DEFAULT.
package r6;

public final class q0_2 {
    public static q0_2 d;

    private q0_2() {
    }
}
