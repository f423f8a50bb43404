// Alias of kotlin.jvm.internal.Ref.IntRef (build/aliases/kotlin.txt) under its R8 short name, as
// CoroutineTask builds it (the interaction counters of its indication and thumb collectors);
// renamed to Ref$IntRef in the bytecode.
package kotlin.jvm.internal;

public final class z_2 {
    public int element;
}
