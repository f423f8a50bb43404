// Alias of kotlin.jvm.functions.Function1 (build/aliases/): compiled against, then renamed to
// it in the bytecode, so an implementer is a real Kotlin function.
// Generic, as the Kotlin files give it type arguments; raw in the Java files.
package functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
