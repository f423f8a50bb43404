// Stands in for compose runtime's PersistentMap.Builder (androidx.compose.runtime.external.kotlinx
// .collections.immutable); an alias (build/aliases/h2.txt).
package f2;

public interface c_2 { }
