// Alias of kotlin.jvm.functions.Function2 (build/aliases/): compiled against, then renamed to
// it in the bytecode, so an implementer is a real Kotlin function.
package functions;

@SuppressWarnings("rawtypes")
public interface Function2 extends kotlin.jvm.functions.Function2, oj.e_2 {
}
