// Alias of androidx.compose.runtime.Composer under a readable name (build/aliases/
// compose-runtime.txt), with the members lowered code calls in forms the real Composer lacks.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.callbacks

import androidx.compose.runtime.CompositionLocalMap

interface Composer : c2.r_2 {
    /** endRestartGroup, typed as the files read it */
    override fun endRestartGroup(): RestartScope?

    /** shouldExecute(parametersChanged, flags) */
    fun shouldCompose(flags: Int, parametersChanged: Boolean): Boolean

    /** skipToGroupEnd */
    fun skipGroup()

    /** shouldExecute(parametersChanged, flags) */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean

    /** endNode when isNode, else the end of the current group */
    fun end(isNode: Boolean)

    /** currentCompositionLocalMap */
    fun currentCompositionLocalMap(): CompositionLocalMap

    /** currentCompositionLocalMap */
    fun currentLocalMap(): CompositionLocalMap

    /** currentCompositionLocalMap */
    fun currentLocals(): CompositionLocalMap

    /** changed(Int) */
    fun changedInt(value: Int): Boolean

    /** changed(Boolean) */
    fun changedBoolean(value: Boolean): Boolean

    /** skipping */
    fun isSkipping(): Boolean

    /** skipping */
    fun skipping(): Boolean

    /** shouldExecute(parametersChanged, flags), under the name ScreenContentLambda calls it by */
    fun skipping(flags: Int, parametersChanged: Boolean): Boolean

    /** startReplaceGroup */
    fun startGroup(key: Int)

    /** changed(Any?), under the name ScreenContent calls it by */
    fun changed1(value: Any?): Boolean

    /** endNode when isNode, else the end of the current group (`end`), as ScreenContent calls it */
    fun endNode(isNode: Boolean)
}
