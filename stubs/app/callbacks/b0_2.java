// Alias of c2.b0_2 (build/aliases/compose-runtime.txt), the compose runtime helpers.
package app.callbacks;

public final class b0_2 extends c2.b0_2 {
}
