// Alias of Compose's Stroke (build/aliases/compose-callbacks.txt): (width, miter, cap, join, mask),
// the default-arguments form without a path effect (through x2.DrawCalls.stroke). Never runs.
package x2;

public final class h_2 extends e_2 {
    public h_2(float width, float miter, int cap, int join, int mask) {
    }
}
