// Alias of androidx.compose.animation.AnimatedContentTransitionScope under its R8 name
// (build/aliases/material-nav.txt): c is its target state, a its initial state. This declaration
// never runs.
package c1;

public interface p {
    Object a();

    Object c();
}
