/*
 * Renders a dropdown selector over a list of Chain values, and one class fills two roles depending
 * on which constructor built it. In the field role (kind 1), it shows the current state value's
 * displayName in a text field with a trailing icon. That role opens a menu whose content is a
 * second DropdownContent made by the options-first constructor, so kind 1 always nests kind 0. In
 * the menu role (kind 0), it emits one item per option, each with a click handler built from that
 * option and the five holders. Both instances and every handler share the same five state holders.
 */
package app.wallet.ui3

import app.actions.ActionLambda
import app.chat.Chain
import app.chat.StoreTask
import app.ui2.ThemeColors
import app.wallet.ui2.StateActions
import app.wallet.ui2.TrailingIconContent
import app.wallet.ui2.ValueChangeHandler
import app.wallet.ui2.ValueMapper
import app.callbacks.i1_2
import app.callbacks.r_2
import app.ui5.o1_2

// Kind 0 lists the options as menu items; kind 1 draws the read-only field and its menu.
class DropdownContent : (Any?, Any?, Any?) -> Any? {

    /**
     * Selects the branch in invoke. The state-first constructor sets 1 and the options-first
     * constructor sets 0; no other value is ever assigned.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the selected Chain. The field branch reads its displayName, and every option's click
     * handler receives it.
     */
    @JvmField
    val state: i1_2<Chain>

    /**
     * Menu visibility holder. It is read as the menu's open flag and given to the dismiss action,
     * the trailing icon and each option handler.
     */
    @JvmField
    val expanded: i1_2<Boolean>

    @JvmField
    val options: List<Chain>

    /**
     * Like iconState and errorState, it is only forwarded: into the nested menu content and from
     * there into each option's click handler.
     */
    @JvmField
    val textState: i1_2<String>

    @JvmField
    val iconState: i1_2<String>

    @JvmField
    val errorState: i1_2<String>

    /**
     * Field constructor. Only the parameter order tells it apart from the menu constructor, and it
     * sets kind to 1.
     */
    constructor(
        state: i1_2<Chain>,
        expanded: i1_2<Boolean>,
        options: List<Chain>,
        textState: i1_2<String>,
        iconState: i1_2<String>,
        errorState: i1_2<String>
    ) {
        kind = 1
        this.state = state
        this.expanded = expanded
        this.options = options
        this.textState = textState
        this.iconState = iconState
        this.errorState = errorState
    }

    /**
     * Menu constructor. The field branch calls it with its own holders, so the items act on the
     * same state as the field.
     */
    constructor(
        options: List<Chain>,
        state: i1_2<Chain>,
        expanded: i1_2<Boolean>,
        textState: i1_2<String>,
        iconState: i1_2<String>,
        errorState: i1_2<String>
    ) {
        kind = 0
        this.options = options
        this.state = state
        this.expanded = expanded
        this.textState = textState
        this.iconState = iconState
        this.errorState = errorState
    }

    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        // Sentinel compared by identity with each P() result to detect a slot that holds no value
        // yet.
        val empty = c2.l_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as r_2
                val changed = changedArg as Int
                // When S returns false, the body is skipped and V is called instead. For example,
                // changed=16 gives (16 and 0x11)=16, so the second argument is false.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    for (option in options) {
                        val text = k2.p.d(-128807775, ChainItemContent(option, 0), composer)
                        // The handler is rebuilt and stored with k0 when d reports a change for
                        // the option's ordinal or the slot is still empty; otherwise the P()
                        // result is used as the click action.
                        val optionChanged = composer.d(option.ordinal)
                        var onClick = composer.P()
                        if (optionChanged || onClick === empty) {
                            val handler = com.valtatix.foundation.network.b_2(
                                option,
                                state,
                                expanded,
                                textState,
                                iconState,
                                errorState,
                                12
                            )
                            composer.k0(handler)
                            onClick = handler
                        }
                        // Each option becomes one item with its label and click action, while the
                        // remaining arguments stay null or false.
                        y1.n_2.b(text, onClick as () -> Unit, null, null, false, null, null, composer, 6, 508)
                    }
                } else {
                    composer.V()
                }
            }

            else -> {
                val boxScope = scope as o1_2
                val composer = composerArg as r_2
                val changed = changedArg as Int
                // Adds whether the box scope changed (4) or not (2) unless the caller already supplied it.
                val dirty = if ((changed and 6) == 0) {
                    // With changed=0 both masks are clear, so f decides: true makes dirty 4 and
                    // false makes dirty 2. With changed=8, h is consulted instead.
                    changed or (if (if ((changed and 8) == 0) composer.f(boxScope) else composer.h(boxScope)) 4 else 2)
                } else {
                    changed
                }
                if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
                    // The field text is the current Chain's displayName, read again on every pass
                    // through this branch.
                    val selected = state.value.displayName
                    val modifier = o2.o.a
                    val baseModifier = androidx.compose.ui.focus.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        boxScope.a
                    )
                    val isExpanded = boxScope.b
                    // One ActionLambda built from the box scope's g, h and b values serves as the
                    // click action and is also wrapped in StoreTask, so both paths run the same
                    // action.
                    val onExpandedChange = ActionLambda(
                        3,
                        boxScope.g,
                        boxScope.h,
                        isExpanded
                    )

                    val fieldModifier = baseModifier.i(
                        v3.l_2.a(
                            h3.f0_2.a(
                                modifier,
                                onExpandedChange,
                                StoreTask(
                                    onExpandedChange,
                                    29
                                )
                            ),
                            false,
                            ValueMapper(
                                isExpanded,
                                boxScope.c,
                                boxScope.d,
                                boxScope.e,
                                onExpandedChange,
                                boxScope.f
                            )
                        )
                    )

                    val colors = y1.w3_2.c(0L, 0L, 0L, null, ThemeColors.fieldColors, 0L, composer, 2147481599)
                    // Unlike the option handlers, this handler depends on no input. It is created
                    // only when the slot is empty; otherwise it is taken as P returned it.
                    var onValueChange = composer.P()
                    if (onValueChange === empty) {
                        onValueChange = ValueChangeHandler(14)
                        composer.k0(onValueChange)
                    }
                    val expanded = this.expanded
                    y1.c4_2.a(
                        selected,
                        onValueChange as (String) -> Unit,
                        fieldModifier,
                        false,
                        true,
                        null,
                        DropdownSingletons.label,
                        null,
                        null,
                        k2.p.d(-1880305406, TrailingIconContent(25, expanded), composer),
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        colors,
                        composer,
                        806903856,
                        0,
                        4193704
                    )

                    // The menu opens or closes with this holder's current value, and the dismiss
                    // action built below receives the same holder.
                    val menuExpanded = expanded.value
                    var onDismissRequest = composer.P()
                    if (onDismissRequest === empty) {
                        onDismissRequest = StateActions(27, expanded)
                        composer.k0(onDismissRequest)
                    }
                    // The last flag argument follows dirty. With dirty=4 it is 6 or (32 and 0x70)
                    // = 38, and with dirty=2 it is 6 or 16 = 22.
                    boxScope.a(
                        menuExpanded,
                        onDismissRequest as () -> Unit,
                        null,
                        null,
                        false,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        k2.p.d(
                            171456091,
                            DropdownContent(
                                options,
                                state,
                                expanded,
                                textState,
                                iconState,
                                errorState
                            ),
                            composer
                        ),
                        composer,
                        48,
                        6 or ((dirty shl 3) and 0x70)
                    )
                } else {
                    composer.V()
                }
            }
        }
        // Both branches fall through to this line, so the lambda result is always Unit.
        return Unit
    }
}
