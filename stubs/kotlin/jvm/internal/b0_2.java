// Alias of kotlin.jvm.internal.Ref.ObjectRef (build/aliases/kotlin.txt) under its R8 short name, as
// CoroutineTask reads it; renamed to Ref$ObjectRef in the bytecode.
package kotlin.jvm.internal;

public final class b0_2 {
    public Object element;
}
