/*
 * Draws one fixed label per kind value. invoke picks a branch, casts its three untyped arguments
 * to a receiver scope, a Composer and an Int of change flags, and asks the composer through
 * shouldExecute whether the body must run. It then either emits AppButton.Button from a string
 * resource plus styling (kind 27 emits a spacer first) or calls skipToGroupEnd. Kinds 26, 27 and
 * every value outside 0 to 28 expect a LazyItemScope receiver and all the rest expect a
 * ButtonScope, so the caller must pair each kind with the matching slot. The only state is kind,
 * read on each call.
 */
package app.wallet.ui2

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.callbacks.Composer
import app.graphics.ColorUtils
import app.resources.StringResources
import app.ui2.ThemeColors
import app.ui4.LazyItemScope
import app.ui5.AppButton
import app.ui5.ButtonTheme
import app.ui5.ColorSchemes
import app.util.FontSizes
import cc.solulu.wallet.R
import font.FontWeights
import functions.ColumnContentFunction
import sizing.ButtonScope
import sizing.LayoutSpacers

/**
 * Label content for the app's dialog buttons and list items; [kind] selects which label is drawn.
 */
class TextButtonContent(
    val kind: Int,
) : ColumnContentFunction {
    /**
     * Called with the receiver as p1, the Composer as p2 and the changed flags as p3, and every
     * branch returns Unit. The casts come before any drawing, so a wrong type for the chosen kind
     * throws at the start of the branch and nothing is emitted: a ClassCastException for a
     * mismatched p1 or p2, and a failure on p3 if it is null or not an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Values 0 to 28 each have their own branch, and any other value, negative or above 28,
        // falls to the final else branch. That branch casts p1 to LazyItemScope, so an
        // out-of-range kind used from a ButtonScope slot throws instead of drawing a default
        // label. A new label therefore needs its own numbered branch placed before else.
        when (kind) {
            // Kind 0 shows the done label in ThemeColors.primary with SemiBold weight. Only kinds
            // 0 and 18 pass a font weight, and only they end with 196608, 0 and 131034, while the
            // plain primary-colored branches end with 0, 0 and 131066. In the shown branches,
            // identical non-default arguments always come with identical trailing integers, so
            // copy those integers along when moving a style from one branch to another.
            0 -> {
                // The receiver is cast only to check its type and is not read again; the same
                // holds in every branch below.
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                // Only bit 0 and the bits under mask 0x11 of this value are inspected; its other
                // bits are ignored here.
                val `$changed`: Int = p3 as Int
                // Skips recomposition when the inputs are unchanged
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    // The label is fetched through StringResources.get each time the body runs;
                    // this class caches nothing.
                    AppButton.Button(
                        StringResources.get(R.string.done),
                        null,
                        ThemeColors.primary,
                        0L,
                        null,
                        FontWeights.SemiBold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        196608,
                        0,
                        131034
                    )
                } else {
                    // Reached when shouldExecute returns false: no Button call is made on this
                    // pass, and the branch still returns Unit.
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 shows the cancel label in ThemeColors.primary with no weight. Kind 14 passes
            // exactly the same arguments, but the two are separate branches, so a change made here
            // does not reach kind 14.
            1 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                // Worked example: the infix and binds tighter than !=, so the mask applies before
                // the comparison. With $changed = 0x10, 0x10 and 0x11 is 0x10, which equals 0x10,
                // so the second argument is false and the first is 0. With 0x11 the mask gives
                // 0x11, so the second argument is true and the first is 1. With 0 both masks give
                // 0 and the second argument is true.
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        ThemeColors.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 2, 10, 12 and 15 use no fixed theme color. They take whatever value the
            // composer yields for ColorSchemes.Local, cast it to ButtonTheme and pass its
            // contentColor, and that cast throws if the value is of another type. Kind 2 shows the
            // red_packet_send_anyway label.
            2 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    // The consume call sits inside the shouldExecute branch, so the local scheme
                    // is looked up only on passes that emit the button.
                    AppButton.Button(
                        StringResources.get(R.string.red_packet_send_anyway),
                        null,
                        (`$composer`.consume(ColorSchemes.Local) as ButtonTheme).contentColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 3, 7, 9, 11, 13, 16 and 20 pass identical arguments: the cancel label, 0L
            // where kind 1 passes ThemeColors.primary, no weight, and the trailing integers 0, 0
            // and 131070. They are independent copies, so restyling all of these cancel buttons
            // means editing each of the seven branches.
            3 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 shows send_message in ThemeColors.primary. Kinds 5 and 8 differ from it only
            // in the string resource (copy_address and save), and kinds 1 and 14 only in using
            // cancel.
            4 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.send_message),
                        null,
                        ThemeColors.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // invoke takes no click handler, so this branch only draws the copy_address text and
            // its styling.
            5 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.copy_address),
                        null,
                        ThemeColors.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 is one of four identical got_it branches (6, 17, 24 and 25), each passing 0L
            // for the color and the trailing integers 0, 0 and 131070.
            6 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.got_it),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Same arguments as kind 3; it is one of the seven matching cancel branches.
            7 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 8 draws save in ThemeColors.primary and matches kind 4 apart from the resource
            // id.
            8 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.save),
                        null,
                        ThemeColors.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Another copy of the kind 3 cancel button.
            9 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 10 draws block and takes its color from ColorSchemes.Local, the same path as
            // kind 2.
            10 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.block),
                        null,
                        (`$composer`.consume(ColorSchemes.Local) as ButtonTheme).contentColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 12 draws delete and takes its color from ColorSchemes.Local, as kinds 2, 10 and
            // 15 do.
            12 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.delete),
                        null,
                        (`$composer`.consume(ColorSchemes.Local) as ButtonTheme).contentColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 14 repeats kind 1 argument for argument, so the two drift apart if only one of
            // them is edited.
            14 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        ThemeColors.primary,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 15 draws transfer_ownership, and its tint follows the ButtonTheme returned for
            // ColorSchemes.Local rather than ThemeColors.
            15 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.transfer_ownership),
                        null,
                        (`$composer`.consume(ColorSchemes.Local) as ButtonTheme).contentColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131066
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.got_it),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // The receiver variable is named for an outlined button, but the cast is to the same
            // ButtonScope as the text-button kinds, so any slot that supplies a ButtonScope can
            // use this branch. It draws chat_bind_gate_reassign and is the only branch colored
            // with ThemeColors.error(). It shares kind 0's SemiBold weight and trailing integers.
            18 -> {
                val `$this$OutlinedButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.chat_bind_gate_reassign),
                        null,
                        ThemeColors.error(),
                        0L,
                        null,
                        FontWeights.SemiBold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        196608,
                        0,
                        131034
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 19 draws confirm with 0L in the color position, styled like the cancel and
            // got_it branches rather than like kind 0's primary-colored done.
            19 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.confirm),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.cancel),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 21 draws sign; its arguments match kind 19 apart from the label.
            21 -> {
                val `$this$Button`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.sign),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 22 and 23 are identical reject buttons with 0L color, so either kind number
            // gives the same result.
            22 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.reject),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.reject),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kinds 24 and 25 repeat kind 6 exactly.
            24 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.got_it),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val `$this$TextButton`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.got_it),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // This is the first branch that takes a LazyItemScope receiver, so it must be invoked
            // from a lazy list item, not a button slot. It draws discover at the largest size of
            // any branch: 28 sp through FontSizes.toSp, Bold weight and a 4 dp bottom padding
            // modifier, while the color position stays 0L. Its trailing integers, 199728 and
            // 131028, belong to this argument set.
            26 -> {
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.discover),
                        Modifier.padding(bottom = 4.dp),
                        0L,
                        FontSizes.toSp(28),
                        null,
                        FontWeights.Bold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        199728,
                        0,
                        131028
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 27 emits two elements inside one shouldExecute check: a 16 dp high spacer, then
            // third_party_sites_are_run_by at 12 sp in ThemeColors.secondary(). Both calls sit in
            // the same branch, so a skipped pass skips both together.
            27 -> {
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    // The spacer is emitted before the Button, so it comes ahead of the text in
                    // whatever container holds the item.
                    LayoutSpacers.spacer(`$composer`, Modifier.height(16.dp))
                    AppButton.Button(
                        StringResources.get(R.string.third_party_sites_are_run_by),
                        null,
                        ThemeColors.secondary(),
                        FontSizes.toSp(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        3072,
                        0,
                        131058
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 28 draws grant_permission with 0L color and the trailing integers 0, 0 and
            // 131070, like kind 21.
            28 -> {
                val `$this$Button`: ButtonScope = p1 as ButtonScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    AppButton.Button(
                        StringResources.get(R.string.grant_permission),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        0,
                        0,
                        131070
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every kind outside 0 to 28 lands here, and the receiver must be a LazyItemScope.
                val `$this$item`: LazyItemScope = p1 as LazyItemScope
                val `$composer`: Composer = p2 as Composer
                val `$changed`: Int = p3 as Int
                if (`$composer`.shouldExecute(`$changed` and 1, `$changed` and 0x00000011 != 0x00000010)) {
                    // Draws some_networks_failed_to_load at 12 sp with 8 dp vertical padding. Its
                    // color is built by ColorUtils.fromArgb from a fixed Long constant, and no
                    // other branch builds a color this way. The trailing integers 3504 and 131056
                    // go with this argument set.
                    AppButton.Button(
                        StringResources.get(R.string.some_networks_failed_to_load),
                        Modifier.padding(vertical = 8.dp),
                        ColorUtils.fromArgb(4294948685L),
                        FontSizes.toSp(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        `$composer`,
                        3504,
                        0,
                        131056
                    )
                } else {
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
