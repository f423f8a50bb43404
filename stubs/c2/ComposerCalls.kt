// The Composer members that lowered code calls in another form than the real one; the build
// (build/aliases/) points those calls of c2.r_2 here, with the real composer as receiver.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeRuntimeApi::class)

package c2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ScopeUpdateScope

object ComposerCalls {
    /** The composer's Empty marker, read as `app.callbacks.ComposerEmpty.marker`. */
    @JvmStatic
    fun empty(): Any? = Composer.Empty

    @JvmStatic
    fun S(composer: Composer, flags: Int, parametersChanged: Boolean): Boolean =
        composer.shouldExecute(parametersChanged, flags)

    @JvmStatic
    fun p(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    @JvmStatic
    fun updateScope(scope: ScopeUpdateScope, block: Function2<Composer, Int, Unit>) = scope.updateScope(block)

    @JvmStatic
    fun j(composer: Composer, key: Any?): Any? = composer.consume(key as CompositionLocal<*>)
}
