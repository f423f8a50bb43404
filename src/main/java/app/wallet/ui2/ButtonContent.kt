/*
 * Renders one of 30 small pieces of UI content, chosen by the integer variant. Most branches emit
 * a single localized text label. Three branches open an inline Box layout node holding a text or a
 * circular progress indicator, and one branch shows a live message read from GroupCallManager.
 * invoke receives the receiver scope, a Composer and an Int of change flags as untyped arguments
 * and casts them. Each branch emits only when composer.shouldExecute agrees, calls skipToGroupEnd
 * otherwise, and returns Unit. The only state is the immutable variant, so an instance always
 * takes the same branch.
 */
package app.wallet.ui2

import functions.ColumnContentFunction
import app.callbacks.Composer
import app.callbacks.ComposeUpdater
import animation.AnimatedVisibilityScope
import app.ui4.LazyItemScope
import base.Unit
import cc.solulu.wallet.R
import app.chat.GroupCallManager
import app.util.FontSizes
import app.ui2.ThemeColors
import material.Texts
import material.ProgressIndicators
import app.ui5.ColorScheme
import material.ColorSchemeLocals
import app.ui5.TypographyTheme
import material.TypographyLocals
import graphics.ClipDefaults
import node.ComposeNodeKeys
import support.NodeUpdates
import ui.AlignmentConstants
import ui.ComposedModifier
import androidx.compose.ui.Modifier as ModifierCompanion
import sizing.BoxDefaults
import sizing.ButtonScope
import layout.InsetsPadding
import style.KeyboardOptions
import font.FontWeight
import resources.StringResources
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2

/**
 * Composable content for buttons, list items and banners; [variant] selects which one is emitted.
 */
class ButtonContent(
    val variant: Int,
) : ColumnContentFunction {
    /**
     * Each branch casts its three untyped arguments. columnScope becomes the scope that branch
     * expects (ButtonScope, LazyItemScope or AnimatedVisibilityScope), continuation becomes a
     * Composer and continuation2 becomes the Int flags. A wrong scope type, a non-Composer, or a
     * null or non-Int flag value makes a cast throw before anything is emitted. The return value
     * is always Unit, so the only effects are the calls made on the composer.
     */
    override fun invoke(
        columnScope: Any?,
        continuation: Any?,
        continuation2: Any?,
    ): Any {
        // Any variant outside 0 through 28, negatives included, falls to the else branch. For
        // example, variant 29 or -1 emits the go_transfer label.
        when (variant) {
            0 -> {
                val button = columnScope as ButtonScope
                val continuation = continuation as Composer
                val continuation2 = continuation2 as Int
                // The guard passes flags and 1, and whether flags and 17 differs from 16. Flags 16
                // give (0, false), flags 17 give (1, true) and flags 0 give (0, true). When
                // shouldExecute returns false, the else branch calls skipToGroupEnd instead of
                // emitting. Every branch below repeats this guard under its own variable names.
                if (continuation.shouldExecute(continuation2 and 1, continuation2 and 17 != 16)) {
                    // Variant 0 shows the got_it label tinted with ThemeColors.ACCENT. Variant 25
                    // repeats it exactly, while variant 7 shows got_it with 0L in the color slot.
                    Texts.text(StringResources.get(R.string.got_it), null, ThemeColors.ACCENT, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, continuation, 0, 0, 131066)
                } else {
                    continuation.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val button2 = columnScope as ButtonScope
                val composer = continuation as Composer
                val continuation4 = continuation2 as Int
                if (composer.shouldExecute(continuation4 and 1, continuation4 and 17 != 16)) {
                    // Variant 1 shows the cancel label with 0L in the color slot, so no theme
                    // color is passed. Variants 11, 15, 17, 18, 20, 21, 22, 24 and 28 make this
                    // same call; only variant 6 tints cancel. Branches that pass a color end with
                    // 131066, where this one ends with 131070. A copied call must keep the
                    // trailing integers of the branch it copies.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                // Variant 2 expects a LazyItemScope. It emits a Box node whose modifier is built
                // by c_2.d and b_2.l, with the no_pending_requests text inside it.
                val lazyItemScope = columnScope as LazyItemScope
                val composer = continuation as Composer
                val flowIterator = continuation2 as Int
                if (composer.shouldExecute(flowIterator and 1, flowIterator and 17 != 16)) {
                    val boxModifier = b_2.l(c_2.d(ModifierCompanion, 1.0f), 0.0f, 40f, 0.0f, 0.0f, 13)
                    // Box layout node, emitted inline
                    val measurePolicy = BoxDefaults.measurePolicy(AlignmentConstants.CONTENT_ALIGNMENT, false)
                    // The key hash, the current local map and the materialized modifier are read
                    // before startReusableNode opens the node. The setters below apply them to
                    // that node.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(composer, boxModifier)
                    val factory = ComposeNodeKeys.CONSTRUCTOR
                    composer.startReusableNode()
                    // The node is opened first. While the composer is inserting, a new node is
                    // created from ComposeNodeKeys.CONSTRUCTOR; otherwise the existing node is
                    // taken with useNode. Only after this step do the setters run.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, the local map and the modifier are set on every
                    // executing pass. Only the key hash below is guarded.
                    ComposeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy)
                    ComposeUpdater.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, localMap)
                    val setKeyHash = ComposeNodeKeys.SET_KEY_HASH
                    // The key hash is written only when inserting or when
                    // composer.rememberedValue() differs from keyHash. On the first composition
                    // inserting is true, so it is always written. On later passes an unchanged
                    // hash skips updateKeyHash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized)
                    // The text is emitted after the modifier setter and before composer.end(true),
                    // which places it inside the open Box node.
                    val text = StringResources.get(R.string.no_pending_requests)
                    // The style and color come from composition locals read here: bodyStyle from
                    // the typography and subtleText from the color scheme. Either cast throws if
                    // its local holds another type.
                    val textStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographyTheme).bodyStyle
                    Texts.text(text, null,
                        (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).subtleText, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530)
                    // end(true) closes the node opened by startReusableNode. It appears only on
                    // the executing path, because the skipping path never opens a node.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val button3 = columnScope as ButtonScope
                val continuation3 = continuation as Composer
                val continuation5 = continuation2 as Int
                if (continuation3.shouldExecute(continuation5 and 1, continuation5 and 17 != 16)) {
                    Texts.text(StringResources.get(R.string.report), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, continuation3, 0, 0, 131070)
                } else {
                    continuation3.skipToGroupEnd()
                }
                return Unit
            }

            4 -> {
                // Variant 4 expects a LazyItemScope and repeats variant 2's Box sequence. Its
                // modifier is built by c_2.d and b_2.j with 0.0f, 8f and 1. It holds a progress
                // indicator instead of text.
                val lazyItemScope2 = columnScope as LazyItemScope
                val composer = continuation as Composer
                val flowIterator2 = continuation2 as Int
                if (composer.shouldExecute(flowIterator2 and 1, flowIterator2 and 17 != 16)) {
                    val boxModifier = b_2.j(
                        c_2.d(ModifierCompanion, 1.0f),
                        0.0f,
                        8f,
                        1,
                    )
                    // Box layout node, emitted inline
                    val measurePolicy = BoxDefaults.measurePolicy(AlignmentConstants.CONTENT_ALIGNMENT, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(composer, boxModifier)
                    val factory = ComposeNodeKeys.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy)
                    ComposeUpdater.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, localMap)
                    val setKeyHash = ComposeNodeKeys.SET_KEY_HASH
                    // This uses the same key-hash guard as variant 2: written when inserting or
                    // when the remembered value differs.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized)
                    // The indicator gets a c_2.l(…, 18f) modifier, ThemeColors.ACCENT, 2f and
                    // trailing integers 390 and 24. Variant 27 passes the same values except 22f.
                    ProgressIndicators.circular(c_2.l(ModifierCompanion, 18f), ThemeColors.ACCENT, 2f, 0L, 0, composer,
                        390, 24)
                    // This closes the Box node. The indicator and this end call must stay together
                    // inside the executing branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val button4 = columnScope as ButtonScope
                val continuation4 = continuation as Composer
                val continuation6 = continuation2 as Int
                // Variant 5 shows the open label in ThemeColors.ACCENT.
                if (continuation4.shouldExecute(continuation6 and 1, continuation6 and 17 != 16)) {
                    Texts.text(StringResources.get(R.string.open), null, ThemeColors.ACCENT, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, continuation4, 0, 0, 131066)
                } else {
                    continuation4.skipToGroupEnd()
                }
                return Unit
            }

            6 -> {
                val button5 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator3 = continuation2 as Int
                if (composer.shouldExecute(flowIterator3 and 1, flowIterator3 and 17 != 16)) {
                    // Variant 6 is the only cancel branch that passes ThemeColors.ACCENT as the
                    // color, so it ends with 131066 rather than 131070.
                    Texts.text(StringResources.get(R.string.cancel), null, ThemeColors.ACCENT, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val button6 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator4 = continuation2 as Int
                if (composer.shouldExecute(flowIterator4 and 1, flowIterator4 and 17 != 16)) {
                    // Variant 7 shows got_it with 0L in the color slot, unlike the accent-tinted
                    // got_it in variants 0 and 25.
                    Texts.text(StringResources.get(R.string.got_it), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            8 -> {
                val lazyItemScope3 = columnScope as LazyItemScope
                val composer = continuation as Composer
                val flowIterator5 = continuation2 as Int
                // This guard writes 1 and flags, which equals the flags and 1 used by the other
                // branches.
                if (composer.shouldExecute(1 and flowIterator5, flowIterator5 and 17 != 16)) {
                    val text = StringResources.get(R.string.group_blocklist_hint)
                    // Variant 8 shows group_blocklist_hint as a list item, using hintStyle from
                    // the typography and subtleText from the color scheme.
                    val textStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographyTheme).hintStyle
                    val textColor = (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).subtleText
                    // The modifier comes from b_2.i with 20f and 10f. This call passes 48 as its
                    // first trailing integer where label-only branches pass 0, as variant 26 also
                    // does.
                    Texts.text(text, b_2.i(ModifierCompanion, 20f, 10f), textColor, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, textStyle, composer, 48, 0, 65528)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val button7 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator6 = continuation2 as Int
                if (composer.shouldExecute(1 and flowIterator6, flowIterator6 and 17 != 16)) {
                    // Variant 9 shows restore_to_group in ThemeColors.ACCENT.
                    Texts.text(StringResources.get(R.string.restore_to_group), null, ThemeColors.ACCENT, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            10 -> {
                val button8 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator4 = continuation2 as Int
                if (composer.shouldExecute(1 and flowIterator4, flowIterator4 and 17 != 16)) {
                    // Variant 10 makes exactly the same call as variant 9, so both variants render
                    // the same label.
                    Texts.text(StringResources.get(R.string.restore_to_group), null, ThemeColors.ACCENT, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val button9 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator9 = continuation2 as Int
                if (composer.shouldExecute(flowIterator9 and 1, flowIterator9 and 17 != 16)) {
                    // Variant 11 shows the default-colored cancel label, as in variant 1.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                // Variant 12 expects an AnimatedVisibilityScope rather than a button or list
                // scope.
                val animatedVisibilityScope2 = columnScope as AnimatedVisibilityScope
                val continuation7 = continuation as Composer
                val continuation8 = continuation2 as Int
                if (continuation7.shouldExecute(continuation8 and 1, continuation8 and 17 != 16 || false)) {
                    // The message is read from GroupCallManager.messageFlow.value while this
                    // branch composes. A null value is shown as empty text, and a non-String value
                    // makes the cast throw.
                    val value = GroupCallManager.messageFlow.value as String?
                    val text = value ?: ""
                    // The text and background colors come from LeaveCallContinuation constants
                    // rather than the ColorScheme local. The size is FontSizes.sp(14) and the
                    // weight is FontWeight.SemiBoldRef.
                    val textColor = LeaveCallContinuation.TEXT_COLOR
                    val fontSize = FontSizes.sp(14)
                    val fontWeight = FontWeight.SemiBoldRef
                    // The modifier is built inside out: c_2.d on Modifier, then a_2.b with the
                    // background color and ClipDefaults.DEFAULT_SHAPE, then
                    // InsetsPadding.padInsets, then b_2.i with 16f and 10f. The call also passes
                    // KeyboardOptions(3) and the trailing integers 200064 and 130512.
                    Texts.text(
                        text,
                        b_2.i(InsetsPadding.padInsets(a_2.b(
                            c_2.d(ModifierCompanion, 1.0f),
                            LeaveCallContinuation.BACKGROUND_COLOR,
                            ClipDefaults.DEFAULT_SHAPE,
                        )), 16f, 10f),
                        textColor, fontSize, null, fontWeight, null, 0L, KeyboardOptions(3), 0L, 0, false, 0, 0, null,
                        continuation7, 200064, 0, 130512,
                    )
                } else {
                    continuation7.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                val button10 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator8 = continuation2 as Int
                if (composer.shouldExecute(flowIterator8 and 1, flowIterator8 and 17 != 16)) {
                    // Variant 13 shows gc_close_mic in a color built by ClipDefaults.color from a
                    // literal, not read from the ColorScheme local. Variant 16 uses the same
                    // literal, and both pass 384 as the first trailing integer.
                    Texts.text(StringResources.get(R.string.gc_close_mic), null, ClipDefaults.color(4294929259L), 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val button11 = columnScope as ButtonScope
                val continuation5 = continuation as Composer
                val continuation9 = continuation2 as Int
                if (continuation5.shouldExecute(continuation9 and 1, continuation9 and 17 != 16)) {
                    // Variant 14 shows gc_lower_hand with 0L in the color slot.
                    Texts.text(StringResources.get(R.string.gc_lower_hand), null, 0L, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, continuation5, 0, 0, 131070)
                } else {
                    continuation5.skipToGroupEnd()
                }
                return Unit
            }

            15 -> {
                val button12 = columnScope as ButtonScope
                val continuation6 = continuation as Composer
                val continuation10 = continuation2 as Int
                if (continuation6.shouldExecute(continuation10 and 1, continuation10 and 17 != 16)) {
                    // Variant 15 shows the default-colored cancel label.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, continuation6, 0, 0, 131070)
                } else {
                    continuation6.skipToGroupEnd()
                }
                return Unit
            }

            16 -> {
                val button13 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator2 = continuation2 as Int
                if (composer.shouldExecute(flowIterator2 and 1, flowIterator2 and 17 != 16)) {
                    // Variant 16 shows gc_end_voice_chat with the same literal color and trailing
                    // integers as variant 13.
                    Texts.text(StringResources.get(R.string.gc_end_voice_chat), null, ClipDefaults.color(4294929259L),
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            17 -> {
                val button14 = columnScope as ButtonScope
                val continuation7 = continuation as Composer
                val continuation11 = continuation2 as Int
                if (continuation7.shouldExecute(continuation11 and 1, continuation11 and 17 != 16)) {
                    // Variant 17 shows the default-colored cancel label.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, continuation7, 0, 0, 131070)
                } else {
                    continuation7.skipToGroupEnd()
                }
                return Unit
            }

            18 -> {
                val button15 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator6 = continuation2 as Int
                if (composer.shouldExecute(flowIterator6 and 1, flowIterator6 and 17 != 16)) {
                    // Variant 18 shows the default-colored cancel label.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            19 -> {
                val button16 = columnScope as ButtonScope
                val continuation8 = continuation as Composer
                val continuation12 = continuation2 as Int
                if (continuation8.shouldExecute(continuation12 and 1, continuation12 and 17 != 16)) {
                    // Variant 19 shows the remove label in dangerText, read from the ColorScheme
                    // local at composition time. The cast throws if that local holds another type.
                    Texts.text(StringResources.get(R.string.remove), null,
                        (continuation8.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).dangerText, 0L,
                        null, null, null, 0L, null, 0L, 0, false, 0, 0, null, continuation8, 0, 0, 131066)
                } else {
                    continuation8.skipToGroupEnd()
                }
                return Unit
            }

            20 -> {
                val button17 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator3 = continuation2 as Int
                if (composer.shouldExecute(flowIterator3 and 1, flowIterator3 and 17 != 16)) {
                    // Variant 20 shows the default-colored cancel label.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            21 -> {
                val button18 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator7 = continuation2 as Int
                if (composer.shouldExecute(flowIterator7 and 1, flowIterator7 and 17 != 16)) {
                    // Variant 21 shows the default-colored cancel label.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            22 -> {
                val button19 = columnScope as ButtonScope
                val continuation9 = continuation as Composer
                val continuation13 = continuation2 as Int
                if (continuation9.shouldExecute(continuation13 and 1, continuation13 and 17 != 16)) {
                    // Variant 22 shows the default-colored cancel label.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, continuation9, 0, 0, 131070)
                } else {
                    continuation9.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val button20 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator6 = continuation2 as Int
                if (composer.shouldExecute(flowIterator6 and 1, flowIterator6 and 17 != 16)) {
                    // Variant 23 shows report_and_leave in dangerText from the ColorScheme local,
                    // like variant 19.
                    Texts.text(StringResources.get(R.string.report_and_leave), null,
                        (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).dangerText, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            24 -> {
                val button21 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator8 = continuation2 as Int
                if (composer.shouldExecute(flowIterator8 and 1, flowIterator8 and 17 != 16)) {
                    // Variant 24 shows the default-colored cancel label.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                val button22 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator10 = continuation2 as Int
                if (composer.shouldExecute(flowIterator10 and 1, flowIterator10 and 17 != 16)) {
                    // Variant 25 shows got_it in ThemeColors.ACCENT, the same call as variant 0.
                    Texts.text(StringResources.get(R.string.got_it), null, ThemeColors.ACCENT, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                val lazyItemScope4 = columnScope as LazyItemScope
                val composer = continuation as Composer
                val flowIterator7 = continuation2 as Int
                if (composer.shouldExecute(flowIterator7 and 1, flowIterator7 and 17 != 16)) {
                    // Variant 26 shows the members text as a list item. It uses headerStyle from
                    // the typography, subtleText from the color scheme, and a modifier from b_2.l
                    // with 20f, 0.0f, 0.0f, 4f and 6.
                    val text = StringResources.get(R.string.members)
                    val textStyle = (composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypographyTheme).headerStyle
                    val textColor = (composer.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).subtleText
                    Texts.text(text, b_2.l(ModifierCompanion, 20f, 0.0f, 0.0f, 4f, 6), textColor, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            27 -> {
                val lazyItemScope5 = columnScope as LazyItemScope
                val composer = continuation as Composer
                val flowIterator11 = continuation2 as Int
                if (composer.shouldExecute(flowIterator11 and 1, flowIterator11 and 17 != 16)) {
                    // Variant 27 expects a LazyItemScope and repeats the Box node sequence. Its
                    // modifier comes from c_2.d and b_2.h with 24f.
                    val boxModifier = b_2.h(
                        c_2.d(ModifierCompanion, 1.0f),
                        24f,
                    )
                    // Box layout node, emitted inline
                    val measurePolicy = BoxDefaults.measurePolicy(AlignmentConstants.CONTENT_ALIGNMENT, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposedModifier.materialize(composer, boxModifier)
                    val factory = ComposeNodeKeys.CONSTRUCTOR
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, measurePolicy)
                    ComposeUpdater.set(ComposeNodeKeys.SET_LOCAL_MAP, composer, localMap)
                    val setKeyHash = ComposeNodeKeys.SET_KEY_HASH
                    // The key hash is written only when inserting or when the remembered value
                    // differs from keyHash, as in variant 2.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeUpdates.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, materialized)
                    val indicatorColor = ThemeColors.ACCENT
                    // This indicator passes the same 2f, 390 and 24 as variant 4's indicator, but
                    // its c_2.l modifier uses 22f instead of 18f.
                    ProgressIndicators.circular(c_2.l(ModifierCompanion, 22f), indicatorColor, 2f, 0L, 0, composer, 390,
                        24)
                    // This closes the node opened by startReusableNode in this branch.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            28 -> {
                val button23 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator9 = continuation2 as Int
                if (composer.shouldExecute(flowIterator9 and 1, flowIterator9 and 17 != 16)) {
                    // Variant 28 shows the default-colored cancel label.
                    Texts.text(StringResources.get(R.string.cancel), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val button24 = columnScope as ButtonScope
                val composer = continuation as Composer
                val flowIterator5 = continuation2 as Int
                if (composer.shouldExecute(flowIterator5 and 1, flowIterator5 and 17 != 16)) {
                    // The fallback shows go_transfer in ThemeColors.ACCENT for every variant not
                    // matched above.
                    Texts.text(StringResources.get(R.string.go_transfer), null, ThemeColors.ACCENT, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
