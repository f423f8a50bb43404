// Alias of kotlin.jvm.internal.Ref.BooleanRef (build/aliases/kotlin.txt) under its R8 short name, as
// CoroutineTask builds it; renamed to Ref$BooleanRef in the bytecode.
package kotlin.jvm.internal;

public final class z_2 {
    public boolean element;
}
