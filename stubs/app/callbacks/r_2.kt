// Alias of androidx.compose.runtime.Composer under the app.callbacks mirror of c2.r_2 (see
// build/aliases/compose-runtime.txt): the members of c2.r_2 plus the restart-group pair.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package app.callbacks

interface r_2 : c2.r_2 {
    /** startRestartGroup */
    override fun b0(key: Int): r_2

    /** endRestartGroup */
    override fun t(): c2_2?
}
