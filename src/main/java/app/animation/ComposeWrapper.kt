/*
 * Wraps one of six composable calls so it can be stored and run later as a two-argument function
 * taking a composer and a changed value. The four Any? slots hold the call's arguments, and kind
 * picks the call in invoke. Each call gets the stored flags with the lowest bit set. Casting
 * happens only in invoke, so a slot of the wrong type fails when the wrapper runs, not when it is
 * built.
 */
package app.animation

import lambdas.ComposableContent
import material.ActionButton
import material.AppTheme
import app.ui5.BottomSheetHost
import material.ColorPalette
import app.ui5.Shapes
import material.SheetState
import material.Typography
import panels.ActionPanel
import pickers.PickerColors
import pickers.PickerField
import pickers.PickerState
import app.callbacks.Composer
import runtime.changedFlags
import text.TextFieldState
import text.TextStyle
import transition.AnimationState
import transition.StateTransition
import ui.Modifier

/** Restartable composable call whose target is selected by [kind]. */
class ComposeWrapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Parameters follow ActionPanel's argument order (state, callback, modifier) but are stored by
     * name, so the callback lands in third and the modifier in second. Invoke swaps them back when
     * calling.
     */
    constructor(
        first: PickerState,
        third: () -> Unit,
        second: Modifier,
        fourth: (Any?) -> Unit,
        flags: Int,
    ) : this(first, second, third, fourth, flags, 1)

    /**
     * Builds kind 2, storing the arguments in the same order PickerField receives them.
     */
    constructor(
        first: TextFieldState,
        second: () -> Unit,
        third: PickerColors,
        fourth: (Any?) -> Unit,
        flags: Int,
    ) : this(first, second, third, fourth, flags, 2)

    override fun invoke(composerValue: Any?, changed: Any?): Any? {
        val composer = composerValue as Composer
        (changed as Number).toInt()
        // Kinds 0, 3, 4 and the fallback can only be built through the primary constructor. Any
        // kind outside 0 to 4, including negative values, reaches BottomSheetHost.
        when (kind) {
            0 -> androidx.compose.animation.a_2.c(
                first as StateTransition,
                second as Modifier,
                third as AppearTransition,
                fourth as DisappearTransition,
                composer,
                changedFlags(flags or 1),
            )

            1 -> ActionPanel(
                first as PickerState,
                third as () -> Unit,
                second as Modifier,
                fourth as (Any?) -> Unit,
                composer,
                changedFlags(flags or 1),
            )

            2 -> PickerField(
                first as TextFieldState,
                second as () -> Unit,
                third as PickerColors,
                fourth as (Any?) -> Unit,
                composer,
                changedFlags(flags or 1),
            )

            3 -> ActionButton(
                first as () -> Unit,
                second as Modifier,
                third as TextStyle,
                fourth as ComposableContent,
                composer,
                changedFlags(flags or 1),
            )

            4 -> AppTheme(
                first as ColorPalette,
                second as Shapes,
                third as Typography,
                fourth as ComposableContent,
                composer,
                changedFlags(flags or 1),
            )

            else -> BottomSheetHost(
                first as () -> Unit,
                second as SheetState,
                third as AnimationState,
                fourth as ComposableContent,
                composer,
                changedFlags(flags or 1),
            )
        }
        // Unit is returned for every kind, because the Function2 signature needs a value.
        return Unit
    }
}
