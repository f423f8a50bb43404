// Stands in for compose runtime's CompositionLocal (androidx.compose.runtime); an alias (build/aliases/h2.txt).
package app.callbacks;

public abstract class z1_2 { }
