// Stands in for compose runtime's MutabilityOwnership (androidx.compose.runtime.external.kotlinx
// .collections.immutable.internal); an alias (build/aliases/h2.txt).
package j2;

public final class b_2 {
    /** The persistent ordered set's end-of-chain marker (EndOfChain, through c2.RunnerCalls). */
    public static Object a;
}
