/*
 * Draws one of two pieces of UI from a composer and changed flags, chosen by the mode each
 * constructor fixes. The seven-argument constructor sets mode 1 and puts scope, thread, context
 * and wallet into the shared first to fourth fields. The bitmap constructor sets mode 0 and puts
 * the bitmap, onShare, onSave and a third cell there instead, so invoke casts those fields by
 * mode. Mode 0 sets up an outer node that holds the image, with two PointerGestureHandler elements
 * and a StateCallbacks layer, and a close button. Inside it sits a second node with share and save
 * buttons. Mode 1 keeps a ResetAndLaunchAction2 click handler and passes it to y1.r4_2.g.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import cc.solulu.wallet.R
import app.ui3.oc_2
import app.ui3.ve_2
import kotlinx.coroutines.CoroutineScope
import o9.StringResources
import app.chat.ThreadInfo
import app.chat.WalletInfo

// Mode 0 shows a full-size image with gesture handling, a close button and share/save buttons;
// mode 1 shows an icon button that starts an action.
class ShareSheetContent : Function2<Any?, Any?, Any?> {
    /**
     * The value is 1 from the first constructor and 0 from the bitmap one. Any nonzero value takes
     * the else branch.
     */
    val mode: Int
    /**
     * first to fourth are shared between the modes. Mode 1 stores scope, thread, context and
     * wallet in them, and mode 0 stores bitmap, onShare, onSave and the third cell.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val onAction: () -> Unit
    /**
     * Both cells are used in both modes. Mode 0 gives them to the gesture handlers and
     * StateCallbacks, and mode 1 casts them to Boolean and String cells for ResetAndLaunchAction2.
     */
    val firstState: c2.i1_2<Any?>
    val secondState: c2.i1_2<Any?>
    val fourth: Any?

    constructor(
        scope: CoroutineScope?,
        thread: ThreadInfo?,
        context: Context?,
        onAction: () -> Unit,
        firstState: c2.i1_2<Any?>,
        secondState: c2.i1_2<Any?>,
        wallet: WalletInfo?
    ) {
        mode = 1
        first = scope
        second = thread
        third = context
        this.onAction = onAction
        this.firstState = firstState
        this.secondState = secondState
        fourth = wallet
    }

    /**
     * Arguments are not stored in field order: thirdState goes to fourth, onShare to second and
     * onSave to third.
     */
    constructor(
        bitmap: v2.f_2?,
        onAction: () -> Unit,
        firstState: c2.i1_2<Any?>,
        secondState: c2.i1_2<Any?>,
        thirdState: c2.i1_2<Any?>,
        onShare: () -> Unit,
        onSave: () -> Unit
    ) {
        mode = 0
        first = bitmap
        this.onAction = onAction
        this.firstState = firstState
        this.secondState = secondState
        fourth = thirdState
        second = onShare
        third = onSave
    }

    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        // Each composer.P() result below is compared by identity with this value to decide whether
        // a new object must be created and passed to composer.k0.
        val empty = c2.l_2.a
        when (mode) {
            0 -> {
                val bitmap = first as v2.f_2?
                val thirdState = fourth as c2.i1_2<Any?>
                @Suppress("UNCHECKED_CAST")
                val onShare = second as () -> Unit
                @Suppress("UNCHECKED_CAST")
                val onSave = third as () -> Unit
                val composer = composerValue as c2.r_2
                val changed = changedValue as Int
                // The second argument is false only when bit 2 is set and bit 1 is clear. For
                // example, changed = 2 gives false, while 0, 1 or 3 give true.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.b
                    val boxModifier = androidx.compose.foundation.a_2.b(fillMaxSize, v2.s_2.b, v2.i0_2.a)
                    val contentAlignment = o2.c_2.e
                    val boxPolicy = j1.o.e(contentAlignment, false)
                    // This hash is compared with composer.P() further down and goes to a1.k_2.v
                    // when composer.S is true or the two differ.
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = o2.a_2.c(composer, boxModifier)
                    val nodeConstructor = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = n3.j_2.f
                    // After d0 and the k or n0 branch, the measure policy, locals, key hash and
                    // modifier setters run in this order. The row node below repeats the same
                    // sequence.
                    c2.b0_2.t(setMeasurePolicy, composer, boxPolicy)
                    val setLocals = n3.j_2.e
                    c2.b0_2.t(setLocals, composer, boxLocals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != boxKeyHash) {
                        a1.k_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = n3.j_2.d
                    c2.b0_2.t(setModifier, composer, boxMaterialized)
                    var firstHandlerValue = composer.P()
                    val firstState = this.firstState
                    val secondState = this.secondState
                    // Unlike mode 1, this has no input check: each handler is built only when
                    // composer.P() returns the empty value. The two handlers differ only in their
                    // final argument, 0 here and 1 below.
                    if (firstHandlerValue === empty) {
                        firstHandlerValue = PointerGestureHandler(firstState, secondState, thirdState, 0)
                        composer.k0(firstHandlerValue)
                    }
                    val firstHandler = firstHandlerValue as PointerInputEventHandler
                    // The two SuspendPointerInputElement entries are chained onto fillMaxSize, the
                    // first handler first, and each is keyed on Unit alone.
                    val pointerModifier = fillMaxSize.i(SuspendPointerInputElement(Unit, null, null, firstHandler))
                    var secondHandlerValue = composer.P()
                    if (secondHandlerValue === empty) {
                        secondHandlerValue = PointerGestureHandler(firstState, secondState, thirdState, 1)
                        composer.k0(secondHandlerValue)
                    }
                    val secondHandler = secondHandlerValue as PointerInputEventHandler
                    val gestureModifier = pointerModifier.i(SuspendPointerInputElement(Unit, null, null, secondHandler))
                    var layerValue = composer.P()
                    if (layerValue === empty) {
                        // StateCallbacks receives the same three cells as the handlers, with 0 as
                        // its final argument.
                        layerValue = StateCallbacks(firstState, secondState, thirdState, 0)
                        composer.k0(layerValue)
                    }
                    // oc_2.b gets the bitmap and a modifier that combines both pointer elements
                    // with the StateCallbacks layer.
                    oc_2.b(
                        bitmap, null, androidx.compose.ui.graphics.a_2.a(gestureModifier, layerValue as Function1<*, *>),
                        l3.i_2.b, composer, 24624, 232
                    )
                    val closeIcon = ve_2.b()
                    val closeLabel = StringResources.get(R.string.close)
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    val baseModifier = o2.o.a
                    // The close button is placed with contentAlignment, the same value given to
                    // the outer node's policy, and padded by 16.
                    val closeModifier = boxScope.a(baseModifier, contentAlignment)
                    val buttonPadding = 16f
                    WalletActions.actionButton(
                        closeIcon, closeLabel, androidx.compose.foundation.layout.b_2.h(closeModifier, buttonPadding),
                        onAction, composer, 0, 0
                    )
                    // The row is placed with o2.c_2.X inside the outer node and padded by the same
                    // 16. Its policy is built from j1.j_2.g(8f) and o2.c_2.R0.
                    val rowModifier = androidx.compose.foundation.layout.b_2.h(boxScope.a(baseModifier, o2.c_2.X), buttonPadding)
                    val rowPolicy = j1.i1_2.a(j1.j_2.g(8f), o2.c_2.R0, composer, 6)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowMaterialized = o2.a_2.c(composer, rowModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(setMeasurePolicy, composer, rowPolicy)
                    c2.b0_2.t(setLocals, composer, rowLocals)
                    if (composer.S || composer.P() != rowKeyHash) {
                        a1.k_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    c2.b0_2.t(setModifier, composer, rowMaterialized)
                    // The share and save buttons pass a null modifier and 4 as the last argument,
                    // where the close button passed a modifier and 0.
                    WalletActions.actionButton(fc.x5_2.c(), StringResources.get(R.string.share), null, onShare, composer, 0, 4)
                    WalletActions.actionButton(i6.f0_2.a(), StringResources.get(R.string.media_save), null, onSave, composer, 0, 4)
                    // One p(true) follows each of the two d0 calls above: the first goes with the
                    // row node and the second with the outer node.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
            else -> {
                val scope = first as CoroutineScope?
                val thread = second as ThreadInfo?
                val context = third as Context?
                val wallet = fourth as WalletInfo?
                val composer = composerValue as c2.r_2
                val changed = changedValue as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // This uses or rather than ||, so each check on composer runs on every pass.
                    val changedInputs = composer.h(scope) or composer.h(thread) or composer.h(context)
                    val onAction = this.onAction
                    val invalid = changedInputs or composer.f(onAction)
                    var clickValue = composer.P()
                    if (invalid || clickValue === empty) {
                        // scope, thread and context must be non-null whenever the click is
                        // rebuilt. firstState and secondState are cast to Boolean and String cells
                        // without checks.
                        val click = ResetAndLaunchAction2(scope!!, firstState as c2.i1_2<Boolean>, thread!!, context!!, onAction, secondState as c2.i1_2<String>)
                        composer.k0(click)
                        clickValue = click
                    }
                    // The click handler goes first. The content built by k2.p.d from the wallet is
                    // the seventh argument.
                    @Suppress("UNCHECKED_CAST")
                    y1.r4_2.g(
                        clickValue as () -> Unit, null, false, null, null, null,
                        k2.p.d(1329354424, kotlinx.coroutines.a_2(wallet, 4), composer), composer, 805306368, 510
                    )
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }
}
