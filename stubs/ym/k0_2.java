// Alias of kotlinx-serialization's ObjectSerializer (build/aliases/compose-callbacks.txt), the owner
// compose.stacktrace.ServiceProvider's kind 25 (its "kotlin.Unit" descriptor) is built for. A type
// only; this declaration never runs.
package ym;

public final class k0_2 {
    private k0_2() {
    }
}
