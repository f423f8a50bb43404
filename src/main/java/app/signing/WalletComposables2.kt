/*
 * Turns three captured values and an integer kind into a two-argument content lambda whose invoke
 * picks one of sixteen branches by kind. Fifteen branches cast first to c2.r_2 and emit UI through
 * it; branch 1 instead forwards all five values to FoundationNetworkModuleKt.c and returns its
 * result, while the rest return Unit. Nine branches read second as an Int, pass its bits to
 * composer.S and lay out content only when S returns true, otherwise calling composer.V. Click
 * callbacks are taken from composer.P() and replaced through composer.k0 only when P yields
 * `empty` or a compared input reports a change. The captured values must match the types the
 * chosen branch casts them to.
 */
package app.signing

import actions.ClickActions
import address.AddressLabels
import android.content.Context
import cc.solulu.wallet.MainActivity
import cc.solulu.wallet.R
import com.valtatix.foundation.di.FoundationNetworkModuleKt
import components.EntryCards
import components.ItemCards
import forms.FormLabels
import sizing.i1_2
import kotlinx.coroutines.CoroutineScope
import model.ActionState
import model.EntryInfo
import model.EntryType
import model.ItemInfo
import model.PendingAction
import app.tasks.v0_2
import app.timing.QrCode
import screens.ChatScreens
import screens.CodeActions
import screens.ContextStateActions
import screens.IconContent
import screens.ProgressValues
import screens.ScopedActions
import screens.ScreenLabels
import screens.StateActions
import screens.TextStateActions
import screens.TitleContent
import texts.Strings
import theme.AppColors
import app.ui5.n4_2
import app.ui5.p0_2
import app.ui5.r0_2
import app.ui5.r4_2
import app.ui5.t6_2
import app.ui5.x6_2
import app.ui5.y6_2
import app.ui5.z6_2

/**
 * Composable content lambdas; [kind] selects which one [invoke] runs.
 */
class WalletComposables2 : (Any?, Any?) -> Any? {
    /**
     * Every value outside 0 to 14, including negative ones, falls through to the last branch of
     * invoke, which expects a Context, a String and a c2.i1_2<Any?>.
     */
    val kind: Int
    /**
     * The three captured slots have no fixed type: each branch casts them to its own types, for
     * example kind 0 expects a CoroutineScope, a MainActivity and a PendingRequest in that order.
     * If the casts do not match the kind, invoke throws ClassCastException at the first mismatched
     * cast.
     */
    val captured1: Any?
    val captured2: Any?
    val captured3: Any?

    constructor(captured1: Any?, captured2: Any?, captured3: Any?, kind: Int) {
        this.kind = kind
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    // The fourth argument is ignored; the fifth selects the content.
    constructor(captured1: Any?, captured2: Any?, captured3: Any?, ignored: Int, kind: Int) {
        this.kind = kind
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
    }

    /**
     * Fixes kind 7 and stores scope in captured1 and state in captured2, the reverse of the
     * parameter order, which is exactly what branch 7 reads back; dialogState goes to captured3.
     */
    constructor(state: ActionState, scope: CoroutineScope, dialogState: c2.i1_2<Any?>) {
        this.kind = 7
        this.captured2 = state
        this.captured1 = scope
        this.captured3 = dialogState
    }

    /**
     * Branches that call composer.S cast second to Int; branches 3, 4, 5, 10, 11 and 12 never read
     * second, and only branch 1 uses first as something other than c2.r_2.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val modifier = o2.o.a
        // empty is compared by identity with each value returned from composer.P(); a match forces
        // a new callback to be built and passed to composer.k0 even when no compared input reports
        // a change.
        val empty = c2.l_2.a
        return when (kind) {
            0 -> {
                val scope = captured1 as CoroutineScope
                val activity = captured2 as MainActivity
                val request = captured3 as PendingRequest
                val composer = first as c2.r_2
                val changed = second as Int
                // S gets changed and 1 plus whether the low two bits differ from 2: changed = 3
                // gives 1 and true, changed = 2 gives 0 and false, and changed = 6 gives 0 and
                // false because 6 and 3 is 2. Content is laid out only when S returns true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // `or` on Boolean does not short-circuit, so h is called for scope, activity
                    // and request on every pass even after an earlier call returned true;
                    // switching to || would change how many calls the composer receives.
                    val inputsChanged = composer.h(scope) or composer.h(activity) or composer.h(request)
                    var onClick = composer.P()
                    // The RequestLaunchers object with tag 1 is reused as long as P returns it and
                    // none of the three inputs reports a change; it was constructed from the
                    // inputs of the pass that built it.
                    if (inputsChanged || onClick === empty) {
                        onClick = RequestLaunchers(scope, activity, request, 1)
                        composer.k0(onClick)
                    }
                    r4_2.b(
                        onClick as () -> Unit, null, false, null,
                        y1.g0_2.a(AppColors.accent, 0L, 0L, 0L, composer, 14),
                        null, null, null, SigningLabels.actionLabel, composer, 805306368, 494
                    )
                } else {
                    // When S returns false the branch lays out nothing and builds no callback; it
                    // only calls composer.V and still returns Unit. The same holds in every branch
                    // that calls S.
                    composer.V()
                }
                Unit
            }

            // The only branch that neither casts first to c2.r_2 nor returns Unit: all three
            // captured values must be Strings, and first and second are passed on as `as`.a_2 and
            // wr.a_2.
            1 -> FoundationNetworkModuleKt.c(
                captured1 as String,
                captured2 as String,
                captured3 as String,
                first as `as`.a_2,
                second as wr.a_2
            )

            2 -> {
                val code = captured1 as String
                val text = captured2 as String
                val context = captured3 as Context
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Column layout node
                    val columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val centerHorizontally = o2.c_2.V0
                    val columnPolicy = j1.s_2.a(j1.j_2.c, centerHorizontally, composer, 48)
                    // The key hash is read from composer.T before d0; it is passed to a1.k_2.v
                    // only when the property composer.S is true or composer.P() returns a
                    // different value.
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnMaterialized = o2.a_2.c(composer, columnModifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    // This S is a property, not the two-argument S called at the top of the
                    // branch: when it is true composer.k receives nodeFactory, otherwise
                    // composer.n0 runs.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = n3.j_2.f
                    c2.b0_2.t(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = n3.j_2.e
                    c2.b0_2.t(setLocals, composer, columnLocals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != columnKeyHash) {
                        a1.k_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = n3.j_2.d
                    c2.b0_2.t(setModifier, composer, columnMaterialized)
                    val codeModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.l(modifier, 240f),
                        v2.s_2.d,
                        p1.e_2.b(12f)
                    )
                    val small = 8f
                    // The code String goes to QrCode.draw with a modifier built from 240f,
                    // v2.s_2.d, p1.e_2.b(12f) and small; small and large are reused below for the
                    // spacers and the row arrangement, so changing either moves several gaps at
                    // once.
                    QrCode.draw(code, androidx.compose.foundation.layout.b_2.h(codeModifier, small), 0, composer, 0)
                    val large = 14f
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, large))
                    val typographyLocal = z6_2.a
                    val titleStyle = (composer.j(typographyLocal) as y6_2).l
                    val centerAlign = j4.k_2(3)
                    t6_2.b(
                        text, null, 0L, 0L, null, null, c4.r_2.c, 0L, centerAlign, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 64958
                    )
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, small))
                    // The note text comes from the chat_code_identity_note resource through
                    // Strings.get, not from the captured values.
                    val note = Strings.get(R.string.chat_code_identity_note)
                    val noteStyle = (composer.j(typographyLocal) as y6_2).o
                    t6_2.b(
                        note, null, (composer.j(r0_2.a) as p0_2).s, 0L, null, null, null, 0L, j4.k_2(3), 0L, 0,
                        false, 0, 0, noteStyle, composer, 0, 0, 65018
                    )
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, large))
                    // Row layout node
                    val rowPolicy = i1_2.a(j1.j_2.g(small), o2.c_2.R0, composer, 6)
                    // The row node is started while the column node is still open; both are closed
                    // by the two p(true) calls at the end of the branch.
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = o2.a_2.c(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(setMeasurePolicy, composer, rowPolicy)
                    c2.b0_2.t(setLocals, composer, rowLocals)
                    if (composer.S || composer.P() != rowKeyHash) {
                        a1.k_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c2.b0_2.t(setModifier, composer, rowMaterialized)
                    // The text action gets tag 0 and is rebuilt when context or text reports a
                    // change; the code action below uses tag 1 with code instead of text, so the
                    // two actions receive different captured Strings.
                    val textInputsChanged = composer.h(context) or composer.f(text)
                    var textAction = composer.P()
                    if (textInputsChanged || textAction === empty) {
                        textAction = CodeActions(0, context, text)
                        composer.k0(textAction)
                    }
                    r4_2.g(
                        textAction as () -> Unit, null, false, null, null, null,
                        ScreenLabels.textActionLabel, composer, 805306368, 510
                    )
                    val codeInputsChanged = composer.f(code) or composer.h(context)
                    var codeAction = composer.P()
                    if (codeInputsChanged || codeAction === empty) {
                        codeAction = CodeActions(1, context, code)
                        composer.k0(codeAction)
                    }
                    r4_2.g(
                        codeAction as () -> Unit, null, false, null, null, null,
                        ScreenLabels.codeActionLabel, composer, 805306368, 510
                    )
                    // One p(true) for each d0 above, the row's first and then the column's.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }

            3 -> {
                val firstAction = captured1 as () -> Unit
                val secondAction = captured2 as () -> Unit
                val thirdAction = captured3 as () -> Unit
                val composer = first as c2.r_2
                // Branches 3, 4, 5, 10, 11 and 12 lay nothing out themselves: they cast the
                // captured values, pass composer and c2.b0_2.v(1) to another function, ignore
                // second and return Unit.
                ChatScreens.actionsPanel(firstAction, secondAction, thirdAction, composer, c2.b0_2.v(1))
                Unit
            }

            4 -> {
                val firstText = captured1 as String
                val secondText = captured2 as String
                val onResult = captured3 as (Any?) -> Any?
                val composer = first as c2.r_2
                // textPairPanel takes c2.b0_2.v(1) first and composer third, before the two texts,
                // unlike the other forwarding branches; this argument order has to be kept when
                // editing.
                ChatScreens.textPairPanel(c2.b0_2.v(1), onResult, composer, firstText, secondText)
                Unit
            }

            5 -> {
                val text = captured1 as String
                val onResult = captured2 as (Any?) -> Any?
                val onAction = captured3 as () -> Unit
                val composer = first as c2.r_2
                ChatScreens.inputPanel(text, onResult, onAction, composer, c2.b0_2.v(1))
                Unit
            }

            6 -> {
                val action = captured1 as PendingAction
                val context = captured2 as Context
                val state = captured3 as c2.i1_2<Any?>
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Only action and context are compared; state is passed to ClickActions when
                    // the callback is built, so a different state object alone does not lead to a
                    // new callback.
                    val inputsChanged = composer.h(action) or composer.h(context)
                    var onClick = composer.P()
                    if (inputsChanged || onClick === empty) {
                        onClick = ClickActions(action, state, context)
                        composer.k0(onClick)
                    }
                    r4_2.g(
                        onClick as () -> Unit, null, false, null, null, null,
                        ScreenLabels.stateActionLabel, composer, 805306368, 510
                    )
                } else {
                    composer.V()
                }
                Unit
            }

            7 -> {
                val state = captured2 as ActionState
                val scope = captured1 as CoroutineScope
                val dialogState = captured3 as c2.i1_2<Any?>
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Row layout node
                    val rowPolicy = i1_2.a(j1.j_2.a, o2.c_2.R0, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, modifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, rowPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        a1.k_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    // The confirm action is laid out only when state.isReady() is true and
                    // state.inProgress is false; either way the branch makes one a0 call with its
                    // own number followed by p(false), so the call sequence keeps the same shape.
                    if (state.isReady() && !state.inProgress) {
                        composer.a0(-2041936379)
                        val inputsChanged = composer.h(scope) or composer.h(state)
                        var onConfirm = composer.P()
                        if (inputsChanged || onConfirm === empty) {
                            // The ScopedActions callback with tag 2 is rebuilt when scope or state
                            // reports a change; dialogState is not compared.
                            onConfirm = ScopedActions(scope, dialogState, state, 2)
                            composer.k0(onConfirm)
                        }
                        r4_2.g(
                            onConfirm as () -> Unit, null, false, null, null, null,
                            ScreenLabels.confirmLabel, composer, 805306368, 510
                        )
                        composer.p(false)
                    } else {
                        composer.a0(-2041760516)
                        composer.p(false)
                    }
                    // No input is compared here: StateActions with tag 10 is built only when P
                    // returns empty, and afterwards the object made from the first dialogState is
                    // reused.
                    var onDismiss = composer.P()
                    if (onDismiss === empty) {
                        onDismiss = StateActions(10, dialogState)
                        composer.k0(onDismiss)
                    }
                    r4_2.g(
                        onDismiss as () -> Unit, null, false, null, null, null,
                        ScreenLabels.dismissLabel, composer, 805306374, 510
                    )
                    // Matches the single d0 above; the dismiss action is laid out on every pass
                    // where S returns true, whether or not confirm is.
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }

            8 -> {
                val onResult = captured1 as (Any?) -> Any?
                val primaryState = captured2 as c2.i1_2<Any?>
                val secondaryState = captured3 as c2.i1_2<Any?>
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val callbackChanged = composer.f(onResult)
                    var onClick = composer.P()
                    // Only onResult is compared, through f; primaryState and secondaryState come
                    // from the pass that built the ClickActions with tag 13.
                    if (callbackChanged || onClick === empty) {
                        onClick = ClickActions(onResult, primaryState, secondaryState, 13)
                        composer.k0(onClick)
                    }
                    r4_2.g(
                        onClick as () -> Unit, null, false, null, null, null,
                        ScreenLabels.callbackActionLabel, composer, 805306368, 510
                    )
                } else {
                    composer.V()
                }
                Unit
            }

            9 -> {
                val titleState = captured1 as c2.i1_2<Any?>
                val onBack = captured2 as () -> Unit
                val progressState = captured3 as c2.i1_2<Any?>
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Column layout node
                    val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, modifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, columnPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        a1.k_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    // Title and back icon are wrapped by k2.p.d with fixed numeric keys and passed
                    // to y1.x_2.e together with the value x6_2.b makes from
                    // AppColors.topBarColor().
                    val titleContent = k2.p.d(-1967990028, TitleContent(21, titleState), composer)
                    val iconContent = k2.p.d(2057811890, IconContent(14, onBack), composer)
                    y1.x_2.e(
                        titleContent, null, iconContent, null, 0.0f, null,
                        x6_2.b(AppColors.topBarColor(), composer), composer, 390, 186
                    )
                    // progressState.value must hold a Number, otherwise the cast throws; toInt()
                    // drops any fraction, so 99.9 becomes 99 and 0.5 becomes 0.
                    val progress = (progressState.value as Number).toInt()
                    // Progress bar only while loading is under way
                    if (1 <= progress && progress < 100) {
                        composer.a0(-917548205)
                        val barColor = AppColors.accent
                        val barModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                        var progressValue = composer.P()
                        // ProgressValues with tag 19 is built once, when P returns empty, and is
                        // given progressState itself rather than the current number.
                        if (progressValue === empty) {
                            progressValue = ProgressValues(19, progressState)
                            composer.k0(progressValue)
                        }
                        n4_2.b(progressValue as () -> Any?, barModifier, barColor, 0L, 0, 0.0f, null, composer, 54)
                        composer.p(false)
                    } else {
                        composer.a0(-917323734)
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }

            10 -> {
                val entryType = captured1 as EntryType
                val entryInfo = captured2 as EntryInfo
                val entryModifier = captured3 as o2.r_2
                val composer = first as c2.r_2
                EntryCards.entryCard(entryType, entryInfo, entryModifier, composer, c2.b0_2.v(1))
                Unit
            }

            11 -> {
                val onResult = captured1 as (Any?) -> Any?
                val firstAction = captured2 as () -> Unit
                val secondAction = captured3 as () -> Unit
                val composer = first as c2.r_2
                ItemCards.callbackCard(onResult, firstAction, secondAction, composer, c2.b0_2.v(1))
                Unit
            }

            12 -> {
                val item = captured1 as ItemInfo
                val firstAction = captured2 as () -> Unit
                val secondAction = captured3 as () -> Unit
                val composer = first as c2.r_2
                ItemCards.itemCard(item, firstAction, secondAction, composer, c2.b0_2.v(1))
                Unit
            }

            13 -> {
                val value = captured1 as String
                val clipboard = captured2 as v0_2
                val entryType = captured3 as EntryType
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Column layout node
                    val centerHorizontally = o2.c_2.V0
                    val columnPolicy = j1.s_2.a(j1.j_2.c, centerHorizontally, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, modifier)
                    val nodeFactory = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, columnPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        a1.k_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    // Long values are shortened to the first 8 and last 6 characters
                    val shown = if (value.length <= 14) value else hp.a_2.h(rm.i_2.d0(8, value), "\u2026", rm.i_2.e0(6, value))
                    val titleStyle = (composer.j(z6_2.a) as y6_2).l
                    val centerAlign = j4.k_2(3)
                    t6_2.b(
                        shown, null, 0L, 0L, null, null, c4.r_2.c, 0L, centerAlign, 0L, 0, false, 0, 0,
                        titleStyle, composer, 0, 0, 64958
                    )
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12f))
                    // The entry type is compared by its ordinal Int through d, the clipboard
                    // through h and the value through f; any change, or P returning empty, builds
                    // a new ClickActions with tag 16.
                    val inputsChanged = composer.h(clipboard) or composer.d(entryType.ordinal) or composer.f(value)
                    var onClick = composer.P()
                    if (inputsChanged || onClick === empty) {
                        onClick = ClickActions(clipboard, entryType, value, 16)
                        composer.k0(onClick)
                    }
                    r4_2.g(
                        onClick as () -> Unit, null, false, null, null, null,
                        AddressLabels.actionLabel, composer, 805306368, 510
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }

            14 -> {
                val context = captured1 as Context
                val primaryState = captured2 as c2.i1_2<Any?>
                val secondaryState = captured3 as c2.i1_2<Any?>
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Only context is compared; the two state objects passed to
                    // ContextStateActions with tag 2 are those of the pass that built it.
                    val contextChanged = composer.h(context)
                    var onClick = composer.P()
                    if (contextChanged || onClick === empty) {
                        onClick = ContextStateActions(context, primaryState, secondaryState, 2)
                        composer.k0(onClick)
                    }
                    r4_2.g(
                        onClick as () -> Unit, null, false, null, null, null,
                        FormLabels.confirmLabel, composer, 805306368, 510
                    )
                } else {
                    composer.V()
                }
                Unit
            }

            else -> {
                val context = captured1 as Context
                val input = captured2 as String
                val state = captured3 as c2.i1_2<Any?>
                val composer = first as c2.r_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // Named contextChanged but also true when f reports a change of input.
                    val contextChanged = composer.h(context) or composer.f(input)
                    var onClick = composer.P()
                    // Context and input are compared, so state is the one captured when the
                    // callback was last built.
                    if (contextChanged || onClick === empty) {
                        onClick = TextStateActions(context, input, state, 3)
                        composer.k0(onClick)
                    }
                    // Enabled only once something has been entered
                    r4_2.g(
                        onClick as () -> Unit, null, input.length > 0, null, null, null,
                        FormLabels.submitLabel, composer, 805306368, 506
                    )
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
