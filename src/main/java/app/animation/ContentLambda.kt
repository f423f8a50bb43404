/*
 * Holds the arguments of one of two composable content calls and runs that call when invoked with
 * a composer. Kind 0 forwards to a_2.b and kind 1 to ComponentDefaults.Content, each with a fixed
 * changed-flags value. The primary constructor is private, so the two secondary constructors are
 * the only way to build one, and they fix kind to 0 or 1.
 */
package app.animation

import graphics.Shape
import interaction.InteractionSource
import material.ComponentColors
import material.ComponentDefaults
import app.callbacks.Composer
import runtime.changedFlags
import ui.Modifier

/** Composable content lambda whose target is selected by [kind]. */
class ContentLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds kind 1 with the ComponentDefaults receiver in first and the remaining arguments in
     * Content's call order.
     */
    constructor(
        first: ComponentDefaults,
        flag: Boolean,
        second: InteractionSource,
        third: ComponentColors,
        fourth: Shape,
        changed: Int,
    ) : this(1, flag, first, second, third, fourth)

    constructor(
        flag: Boolean,
        first: Modifier,
        second: AppearTransition,
        third: DisappearTransition,
        fourth: String,
        changed: Int,
    ) : this(0, flag, first, second, third, fourth)

    override fun invoke(composerValue: Any?, changed: Any?): Any? {
        // Any kind other than 0 takes the else branch, which given the constructors is always kind
        // 1.
        when (kind) {
            0 -> {
                val composer = composerValue as Composer
                (changed as Number).toInt()
                androidx.compose.animation.a_2.b(
                    flag,
                    first as Modifier,
                    second as AppearTransition,
                    third as DisappearTransition,
                    fourth as String,
                    composer,
                    changedFlags(200_065),
                )
                return Unit
            }

            else -> {
                val composer = composerValue as Composer
                (changed as Number).toInt()
                (first as ComponentDefaults)
                    .Content(
                        flag,
                        second as InteractionSource,
                        third as ComponentColors,
                        fourth as Shape,
                        composer,
                        changedFlags(114_822_145),
                    )
                return Unit
            }
        }
    }
}
