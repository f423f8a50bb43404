// An R8 lambda group of the Compose library under its R8 name: kind 24 is CacheDrawScope's
// onDrawBehind block (the captured draw block, then the content). Only kind 24 is called.
package il

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class c_2(private val captured: Any?, private val kind: Int) : (ContentDrawScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ContentDrawScope) {
        (captured as (DrawScope) -> Any?).invoke(scope)
        scope.drawContent()
    }
}
