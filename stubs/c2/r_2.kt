// Alias of androidx.compose.runtime.Composer (build/aliases/), as lowered composables call it
// by short names: compiled against, then renamed to the real Composer in the bytecode, each short
// member to the Composer member it is (S(flags, changed) and p(isNode) go through ComposerCalls,
// whose argument order differs). Composer is sealed to Kotlin; this declaration never runs.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package c2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

interface r_2 : Composer {
    /** inserting */
    val S: Boolean

    /** compositeKeyHashCode (a Long: the files take `Long.hashCode` of it) */
    val T: Long

    /** shouldExecute(parametersChanged, flags) */
    fun S(flags: Int, parametersChanged: Boolean): Boolean

    /** skipToGroupEnd */
    fun V()

    /** endNode when isNode, else the end of the current group */
    fun p(isNode: Boolean)

    /** rememberedValue */
    fun P(): Any?

    /** changed(Any?) */
    fun h(value: Any?): Boolean

    /** startReplaceGroup */
    fun a0(key: Int)

    /** updateRememberedValue */
    fun k0(value: Any?)

    /** changedInstance */
    fun f(value: Any?): Boolean

    /** consume(CompositionLocal) */
    fun j(key: Any?): Any?

    /** currentCompositionLocalMap */
    fun l(): CompositionLocalMap

    /** startReusableNode */
    fun d0()

    /** createNode */
    fun k(factory: Function0<*>)

    /** useNode */
    fun n0()

    /** changed(Int) */
    fun d(value: Int): Boolean

    /** changed(Boolean) */
    fun g(value: Boolean): Boolean

    /** skipping */
    fun E(): Boolean

    /** startRestartGroup */
    fun b0(key: Int): r_2

    /** endRestartGroup */
    fun t(): c2_2?

    // ComposerImpl's private fields that `app.ui.DispatchAction` kind 1 swaps (the runtime's own
    // code, merged by R8; nothing in the app builds that kind, so these are never read).
    /** the composer's snapshot-tracking state */
    var M: TrackingState

    /** the group being composed */
    var G: o2_2?

    /** the pending group indexes */
    var o_2: Any?

    /** the pending insert */
    var v: Any?
}
