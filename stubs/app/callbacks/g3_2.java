// Stands in for compose runtime's ValueHolder (androidx.compose.runtime); an alias (build/aliases/h2.txt).
package app.callbacks;

public interface g3_2 { }
