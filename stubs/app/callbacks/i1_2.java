// Alias of androidx.compose.runtime.MutableState (build/aliases/compose-runtime.txt). Generic, as
// most Kotlin files write it (i1_2<T>); the files that write it raw import AnyState under its name.
// It is c2.i1_2 too (as MutableState here is), both being the same library type: ActivityLambda
// hands its states to ChatMenuActions, which takes c2.i1_2.
package app.callbacks;

public interface i1_2<T> extends androidx.compose.runtime.MutableState<T>, d3_2<T>, c2.i1_2<T> {
}
