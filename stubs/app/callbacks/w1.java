// Stands in for compose runtime's PersistentCompositionLocalMap (androidx.compose.runtime); an alias (build/aliases/h2.txt).
package app.callbacks;

public interface w1 { }
