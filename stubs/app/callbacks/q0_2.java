// Alias of c2.q0_2 (build/aliases/compose-runtime.txt), the compose runtime effects.
package app.callbacks;

public final class q0_2 extends c2.q0_2 {
}
