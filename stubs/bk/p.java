// Alias of kotlin.jvm.functions.Function3 (build/aliases/): compiled against, then renamed to
// it in the bytecode, so an implementer is a real Kotlin function.
package bk;

@SuppressWarnings("rawtypes")
public interface p extends kotlin.jvm.functions.Function3, oj.e_2 {
}
