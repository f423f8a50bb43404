// Alias of kotlin.sequences.Sequence under the name JsonValueMapper uses (build/aliases/kotlin.txt):
// compiled against, then renamed to it in the bytecode.
package seq;

public interface Seq<T> extends kotlin.sequences.Sequence<T> {
}
