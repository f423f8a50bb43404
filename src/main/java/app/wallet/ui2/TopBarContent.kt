/*
 * Takes one of two modes, fixed by which constructor built it. Mode 0 passes audio, video and menu
 * icon callbacks plus a menu body to y1.r4_2.d and y1.n_2.a. Mode 1 passes one confirm callback
 * and an enabled flag to y1.r4_2.g. The untyped fields group and items hold different objects in
 * each mode, so invoke casts them by variant. A callback object is rebuilt only when composer.P
 * returns c2.l_2.a or a key check reports a change, and the new object is handed to k0.
 */
package app.wallet.ui2

import android.content.Context
import app.ui.RelayAction
import app.chat.CallManager
import app.chat.ChatThread
import app.chat.GroupInfo
import kotlinx.coroutines.CoroutineScope

class TopBarContent : Function3<j1.l1_2, c2.r_2, Int, Unit> {
    /**
     * Set to 1 by the constructor taking a CoroutineScope and to 0 by the one taking GroupInfo;
     * invoke branches on it.
     */
    val variant: Int
    val account: ChatThread?
    val group: Any?
    val items: Any?
    val context: Context
    val onComplete: Function0<Unit>
    /**
     * Mode 1 reads its value as a Set, which must be non-empty to enable confirm; mode 0 hands it
     * to ResetStateAction3 for the video icon.
     */
    val selectionState: c2.i1_2<Any?>
    /**
     * Its value is read as a Boolean in both modes: mode 0 passes it as expanded, and in mode 1 it
     * must be false for confirm to be enabled.
     */
    val toggleState: c2.i1_2<Any?>
    val statusState: c2.i1_2<Any?>
    val errorState: c2.i1_2<Any?>

    /**
     * Builds mode 1, storing the coroutine scope in group and the list in items; invoke casts them
     * back to those types.
     */
    constructor(
        context: Context,
        onComplete: Function0<Unit>,
        selectionState: c2.i1_2<Any?>,
        toggleState: c2.i1_2<Any?>,
        statusState: c2.i1_2<Any?>,
        errorState: c2.i1_2<Any?>,
        items: List<*>,
        coroutineScope: CoroutineScope,
        account: ChatThread?,
    ) {
        this.variant = 1
        this.account = account
        this.group = coroutineScope
        this.items = items
        this.context = context
        this.onComplete = onComplete
        this.selectionState = selectionState
        this.toggleState = toggleState
        this.statusState = statusState
        this.errorState = errorState
    }

    /**
     * Builds mode 0, storing info in group and onSelect in items.
     */
    constructor(
        info: GroupInfo?,
        account: ChatThread?,
        context: Context,
        onSelect: Function1<Any?, Unit>,
        selectionState: c2.i1_2<Any?>,
        toggleState: c2.i1_2<Any?>,
        onComplete: Function0<Unit>,
        statusState: c2.i1_2<Any?>,
        errorState: c2.i1_2<Any?>,
    ) {
        this.variant = 0
        this.group = info
        this.account = account
        this.context = context
        this.items = onSelect
        this.selectionState = selectionState
        this.toggleState = toggleState
        this.onComplete = onComplete
        this.statusState = statusState
        this.errorState = errorState
    }

    override fun invoke(
        scope: j1.l1_2,
        composer: c2.r_2,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                val info = group as GroupInfo?
                @Suppress("UNCHECKED_CAST")
                val onSelect = items as Function1<Any?, Unit>
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // The audio icon appears only when there is no GroupInfo and
                    // CallManager.canStart allows the account.
                    val audioEnabled = info == null && CallManager.canStart(account)
                    if (audioEnabled) {
                        // Each branch opens with its own a0 key and closes with p(false), so both
                        // paths make one a0 call and one p call.
                        composer.a0(1706033867)
                        // Uses or rather than ||, so both h calls run even when the first one
                        // returns true.
                        val keysChanged = composer.h(account) or composer.h(context)
                        var audioLambda = composer.P()
                        if (keysChanged || audioLambda === c2.l_2.a) {
                            audioLambda = ServiceStarter(context, account, 0)
                            composer.k0(audioLambda)
                        }
                        @Suppress("UNCHECKED_CAST")
                        y1.r4_2.d(audioLambda as Function0<Unit>, null, false, null, GroupIcons.audioIcon, composer, 196608, 30)
                        composer.p(false)
                    } else {
                        composer.a0(1706285649)
                        composer.p(false)
                    }
                    // A null account makes the safe call yield null, so the video icon is skipped.
                    if (info == null && account?.getGroupSubject() != null) {
                        composer.a0(1706424312)
                        var videoLambda = composer.P()
                        // Only the c2.l_2.a identity is checked here, with no key check, unlike
                        // the audio and menu callbacks.
                        if (videoLambda === c2.l_2.a) {
                            videoLambda = ResetStateAction3(15, selectionState)
                            composer.k0(videoLambda)
                        }
                        @Suppress("UNCHECKED_CAST")
                        y1.r4_2.d(videoLambda as Function0<Unit>, null, false, null, GroupIcons.videoIcon, composer, 196614, 30)
                        composer.p(false)
                    } else {
                        composer.a0(1706694353)
                        composer.p(false)
                    }
                    // onSelect goes through f while info and account go through h; because or is
                    // used, all three checks always run.
                    val menuKeysChanged = composer.h(info) or composer.h(account) or composer.f(onSelect)
                    var menuLambda = composer.P()
                    if (menuKeysChanged || menuLambda === c2.l_2.a) {
                        menuLambda = RelayAction(info, account, onSelect, toggleState, 4)
                        composer.k0(menuLambda)
                    }
                    @Suppress("UNCHECKED_CAST")
                    y1.r4_2.d(menuLambda as Function0<Unit>, null, false, null, GroupIcons.menuIcon, composer, 196608, 30)
                    // toggleState must hold a Boolean here; a null or any other value throws at
                    // the cast.
                    val expanded = toggleState.value as Boolean
                    var dismissLambda = composer.P()
                    if (dismissLambda === c2.l_2.a) {
                        dismissLambda = ResetStateAction3(16, toggleState)
                        composer.k0(dismissLambda)
                    }
                    // The menu body is built through k2.p.d with a fixed key and a
                    // PairingScreenLambda of code 0, which receives the info, onComplete, account
                    // and three of the states.
                    @Suppress("UNCHECKED_CAST")
                    y1.n_2.a(
                        expanded,
                        dismissLambda as Function0<Unit>,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        0.0f,
                        0.0f,
                        k2.p.d(
                            -244729588,
                            PairingScreenLambda(info, onComplete, account, toggleState, statusState, errorState, 0),
                            composer,
                        ),
                        composer,
                        48,
                    )
                } else {
                    // When the S check fails, only V is called, and no callback is built or
                    // rebuilt.
                    composer.V()
                }
            }

            else -> {
                val coroutineScope = group as CoroutineScope
                val disabled = items as List<*>
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // For example, a one-item selection with toggleState false and a non-null
                    // account enables confirm; an empty set, a true toggle or a null account
                    // disables it.
                    val confirmEnabled = (selectionState.value as Set<*>).isNotEmpty() &&
                        !(toggleState.value as Boolean) &&
                        account != null
                    val keysChanged = composer.h(coroutineScope) or composer.h(disabled) or
                        composer.h(context) or composer.h(account) or composer.f(onComplete)
                    var confirmLambda = composer.P()
                    if (keysChanged || confirmLambda === c2.l_2.a) {
                        // The callback is built whether or not confirm is enabled; the enabled
                        // flag goes to y1.r4_2.g separately.
                        confirmLambda = WalletActionLauncher(
                            context,
                            onComplete,
                            toggleState,
                            statusState,
                            selectionState,
                            errorState,
                            disabled,
                            coroutineScope,
                            account,
                        )
                        composer.k0(confirmLambda)
                    }
                    @Suppress("UNCHECKED_CAST")
                    y1.r4_2.g(
                        confirmLambda as Function0<Unit>,
                        null,
                        confirmEnabled,
                        null,
                        null,
                        null,
                        GroupIcons.confirmIcon,
                        composer,
                        805306368,
                        506,
                    )
                } else {
                    composer.V()
                }
            }
        }
    }
}
