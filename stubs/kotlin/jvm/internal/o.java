// Alias of kotlin.jvm.internal.Lambda (build/aliases/kotlin.txt) under its R8 short name: the base
// of the lowered lambda classes, built with their arity; renamed to Lambda in the bytecode.
package kotlin.jvm.internal;

public abstract class o extends Lambda<Object> {
    public o(int arity) {
        super(arity);
    }
}
