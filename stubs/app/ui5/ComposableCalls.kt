// A composable lambda (k2.j_2) called as readable code in this package calls it, with its scope
// alone: the caller's composer handed on.
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
internal operator fun k2.j_2.invoke(scope: Any?) {
    invoke(scope, currentComposer, 0)
}
