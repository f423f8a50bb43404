// Stands in for compose runtime's MutabilityOwnership (androidx.compose.runtime.external.kotlinx
// .collections.immutable.internal); an alias (build/aliases/h2.txt).
package j2;

public final class b_2 { }
