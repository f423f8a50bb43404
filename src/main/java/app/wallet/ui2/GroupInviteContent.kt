/*
 * Builds one of two UI trees from a single function object, chosen by the variant set in the
 * constructor: 0 builds a message menu with a reaction row and conditional items, and any other
 * value builds an invite sheet that shows a loading box, a link view or a fallback. Each
 * constructor packs its arguments into the same untyped fields, and invoke casts them back, so
 * what each constructor stores must match the casts in its branch. Each click handler is rebuilt
 * only when one of its key checks reports true or the stored slot equals the empty marker, and is
 * then stored with composer.k0. Each branch of the conditional sections opens with composer.a0 and
 * its own numeric key and closes with composer.p(false).
 */
package app.wallet.ui2

import android.content.Context
import app.chat.ChatSettings
import app.chat.ChatThread
import app.chat.GroupLink
import app.labels.ToggleLabel
import app.layout.StringResources
import app.outline.Outlines
import app.pin.PinFieldView
import app.serialization.SwitchTask
import app.ui.DispatchAction
import app.ui2.LoadingDefaults
import app.ui2.ToggleAction
import cc.solulu.wallet.R

/**
 * Composable content shared by two screens: variant 0 fills the message context menu
 * (quick reactions plus menu items), variant 1 fills the group invite sheet
 * (loading indicator, QR code with link and actions, or the "link unavailable" fallback).
 */
class GroupInviteContent : (Any?, Any?, Any?) -> Any {
    /**
     * Only 0 and 1 are ever assigned; invoke treats 0 as the message menu and every other value as
     * the invite sheet.
     */
    val variant: Int
    /**
     * Holds a MessageItem for variant 0 and a nullable GroupLink for variant 1; invoke casts it
     * without checking, so a mismatched constructor would fail with ClassCastException.
     */
    val source: Any?
    val primaryArg: Any?
    val secondaryArg: Any?
    val state: c2.i1_2<Any?>
    /**
     * Holds the optional toggle callback in variant 0 and loadingState in variant 1.
     */
    val firstExtra: Any?
    val secondExtra: Any?
    val context: Context
    /**
     * Holds onReact in variant 0 and joinState in variant 1.
     */
    val lastExtra: Any?

    constructor(
        groupLink: GroupLink?,
        groupName: String,
        channel: ChatThread,
        retryState: c2.i1_2<Any?>,
        loadingState: c2.i1_2<Any?>,
        joinModeState: c2.i1_2<Any?>,
        context: Context,
        joinState: c2.i1_2<Any?>,
    ) {
        // This constructor must stay consistent with the `else` branch of invoke, which reads
        // source as GroupLink?, primaryArg as String, secondaryArg as ChatThread and the three
        // extras as c2.i1_2<Any?>.
        variant = 1
        source = groupLink
        primaryArg = groupName
        secondaryArg = channel
        // retryState goes into state rather than an extra. That is why the fallback branch keys
        // its retry handler and builds StateAction from state.
        state = retryState
        firstExtra = loadingState
        secondExtra = joinModeState
        this.context = context
        lastExtra = joinState
    }

    /**
     * Always returns Unit. scope is only read by variant 1, where it is cast to j1.b1_2 and used
     * as padding. changedArg is an Int bit mask whose bits go to composer.S; when S returns false,
     * composer.V() runs instead of building content.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        // The same base modifier o2.o.a is the start of every child modifier in both branches.
        val modifier = o2.o.a
        // Marker compared by identity with each value read from composer.P(), so that a handler is
        // created the first time even when no key reports true.
        val empty = c2.l_2.a
        when (variant) {
            0 -> {
                val message = source as MessageItem
                val readOnly = message.readOnly
                val onPrimaryAction = primaryArg as () -> Unit
                val onSecondaryAction = secondaryArg as () -> Unit
                val onToggleAction = firstExtra as (() -> Unit)?
                val onExtraAction = secondExtra as (() -> Unit)?
                val onReact = lastExtra as (String) -> Unit
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                // The second argument tests the bits 0x11 against 16. For example, changed = 17
                // gives 17 and 0x11 = 17, which is not 16, so true is passed; changed = 16 gives
                // exactly 16, so false is passed.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // A read-only message skips the reaction row entirely, but the else side still
                    // emits its own a0/p(false) pair with a different key.
                    if (!readOnly) {
                        composer.a0(2050166834)
                        // Quick reaction row
                        val rowModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 12f, 2f)
                        // The same 6f is the row's arrangement spacing and the second padding
                        // value applied to each emoji's clickable text.
                        val spacing = 6f
                        val rowPolicy = j1.i1_2.a(j1.j_2.h(spacing, o2.c_2.V0), o2.c_2.R0, composer, 6)
                        // The key hash, composition locals and materialized modifier are captured
                        // before d0. They are written after the k/n0 choice, in the order policy,
                        // locals, hash, modifier. The column, the boxes and the row below repeat
                        // this sequence.
                        val keyHash = composer.T.hashCode()
                        val locals = composer.l()
                        val materialized = o2.a_2.c(composer, rowModifier)
                        val constructor = n3.j_2.b
                        composer.d0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.n0()
                        }
                        c2.b0_2.t(n3.j_2.f, composer, rowPolicy)
                        c2.b0_2.t(n3.j_2.e, composer, locals)
                        val setHash = n3.j_2.g
                        // The hash setter runs when composer.S is true or when the value from
                        // composer.P() differs from keyHash. When neither holds, the stored hash
                        // is left as it is.
                        if (composer.S || composer.P() != keyHash) {
                            a1.k_2.v(keyHash, composer, keyHash, setHash)
                        }
                        c2.b0_2.t(n3.j_2.d, composer, materialized)
                        composer.a0(1594265232)
                        // The a0 call above wraps this loop and is closed at 112. An empty emoji
                        // list yields an empty row, and a list holding non-String elements fails
                        // at use.
                        for (emoji in QuickReactions.emojis as List<String>) {
                            val fontSize = fc.z_2.c(24)
                            val clipped = ec.v1.a(modifier, p1.e_2.b(20))
                            // Uses non-short-circuit or, so composer.f runs for all three keys on
                            // every pass, even after one reports true.
                            val reactKeys = composer.f(state) or composer.f(onReact) or composer.f(emoji)
                            var onClick = composer.P()
                            if (reactKeys || onClick === empty) {
                                // Captures onReact, the current emoji and state with code 8. Each
                                // emoji gets its own stored handler, because the slot is read
                                // inside the loop.
                                onClick = DispatchAction(onReact, emoji, state, 8)
                                composer.k0(onClick)
                            }
                            // The clickable modifier is applied to the clipped modifier first,
                            // then padding of 8f and spacing. The whole clipped area therefore
                            // receives the click.
                            y1.t6_2.b(emoji,
                                    androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.f(clipped,
                                    false, null, onClick as () -> Unit, 7), 8f, spacing), 0L, fontSize, null, null, null, 0L, null, 0L,
                                    0, false, 0, 0, null, composer, 3072, 0, 131060)
                        }
                        // Three closes unwind in reverse order: the loop's a0, the row node opened
                        // by d0 (p(true)), and the 2050166834 branch.
                        composer.p(false)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.a0(-868635093)
                        composer.p(false)
                    }
                    // Copy is offered only for a message without media that is not read-only. A
                    // message with media, or a read-only one, takes the empty else pair.
                    if (message.media == null && !readOnly) {
                        composer.a0(2050191880)
                        val copyText = ChatComposables.copyTextLabel
                        // state is checked with composer.f, while context and message go through
                        // composer.h. Changing either object reference therefore rebuilds the copy
                        // handler.
                        val copyKeys = composer.f(state) or composer.h(context) or composer.h(message)
                        var onCopy = composer.P()
                        if (copyKeys || onCopy === empty) {
                            // Uses the same DispatchAction class as the reaction row, with code 9
                            // and the arguments context, message, state in that order.
                            onCopy = DispatchAction(context, message, state, 9)
                            composer.k0(onCopy)
                        }
                        y1.n_2.b(copyText, onCopy as () -> Unit, null, ChatComposables.copyTextIcon, false, null, null, composer, 3078, 500)
                        composer.p(false)
                    } else {
                        composer.a0(-867991285)
                        composer.p(false)
                    }
                    if (message.canToggle()) {
                        composer.a0(-867870261)
                        // Reads ChatSettings.toggleState.value on every pass and casts it to
                        // Boolean. A non-Boolean value would throw here before any toggle item is
                        // built.
                        val enabled = ChatSettings.toggleState.value as Boolean
                        val toggleLabel = k2.p.d(-1006703884, ToggleLabel(1, enabled), composer)
                        // enabled goes through composer.g, so flipping the setting rebuilds
                        // ToggleAction with the new value instead of reusing the old one.
                        val toggleKeys = composer.f(state) or composer.g(enabled)
                        var onToggle = composer.P()
                        if (toggleKeys || onToggle === empty) {
                            onToggle = ToggleAction(state, enabled)
                            composer.k0(onToggle)
                        }
                        y1.n_2.b(toggleLabel, onToggle as () -> Unit, null, k2.p.d(2072400081, ToggleLabel(2, enabled), composer), false,
                                null, null, composer, 3078, 500)
                        composer.p(false)
                    } else {
                        composer.a0(-867378229)
                        composer.p(false)
                    }
                    // The primary and secondary items have no condition around them, so they
                    // appear whenever the body runs, even for read-only messages.
                    val primaryLabel = ChatComposables.primaryActionLabel
                    val primaryKeys = composer.f(state) or composer.f(onPrimaryAction)
                    var onPrimary = composer.P()
                    if (primaryKeys || onPrimary === empty) {
                        // MenuAction is shared by four items and told apart by the codes 8, 9, 10
                        // and 7, each also capturing state.
                        onPrimary = MenuAction(onPrimaryAction, state, 8)
                        composer.k0(onPrimary)
                    }
                    y1.n_2.b(primaryLabel, onPrimary as () -> Unit, null, ChatComposables.primaryActionIcon, false, null, null, composer, 3078, 500)
                    val secondaryLabel = ChatComposables.secondaryActionLabel
                    val secondaryKeys = composer.f(state) or composer.f(onSecondaryAction)
                    var onSecondary = composer.P()
                    if (secondaryKeys || onSecondary === empty) {
                        onSecondary = MenuAction(onSecondaryAction, state, 9)
                        composer.k0(onSecondary)
                    }
                    y1.n_2.b(secondaryLabel, onSecondary as () -> Unit, null, ChatComposables.secondaryActionIcon, false, null, null, composer, 3078, 500)
                    // A null toggle callback hides this item. The label and icon are both built
                    // from MessageStateLabel over the same message, with 0 for the label and 1 for
                    // the icon.
                    if (onToggleAction != null) {
                        composer.a0(2050249401)
                        val stateLabel = k2.p.d(-1697607853, MessageStateLabel(message, 0), composer)
                        val stateKeys = composer.f(state) or composer.f(onToggleAction)
                        var onStateAction = composer.P()
                        if (stateKeys || onStateAction === empty) {
                            onStateAction = MenuAction(onToggleAction, state, 10)
                            composer.k0(onStateAction)
                        }
                        y1.n_2.b(stateLabel, onStateAction as () -> Unit, null, k2.p.d(1381496112, MessageStateLabel(message, 1), composer), false, null, null,
                                composer, 3078, 500)
                        composer.p(false)
                    } else {
                        composer.a0(-866376309)
                        composer.p(false)
                    }
                    // A null extra callback hides the last item; a non-null one wraps it in
                    // MenuAction with code 7.
                    if (onExtraAction != null) {
                        composer.a0(2050264082)
                        val extraLabel = ChatComposables.extraActionLabel
                        val extraKeys = composer.f(state) or composer.f(onExtraAction)
                        var onExtra = composer.P()
                        if (extraKeys || onExtra === empty) {
                            onExtra = MenuAction(onExtraAction, state, 7)
                            composer.k0(onExtra)
                        }
                        y1.n_2.b(extraLabel, onExtra as () -> Unit, null, ChatComposables.extraActionIcon, false, null, null, composer, 3078, 500)
                        composer.p(false)
                    } else {
                        composer.a0(-865989429)
                        composer.p(false)
                    }
                } else {
                    // Reached when composer.S returns false; no menu content is emitted on this
                    // pass.
                    composer.V()
                }
            }
            else -> {
                val groupLink = source as GroupLink?
                val groupName = primaryArg as String
                val channel = secondaryArg as ChatThread
                val loadingState = firstExtra as c2.i1_2<Any?>
                val joinModeState = secondExtra as c2.i1_2<Any?>
                val joinState = lastExtra as c2.i1_2<Any?>
                // Variant 0 never reads scope; here it must be a j1.b1_2, which becomes the
                // column's padding.
                val padding = scope as j1.b1_2
                val composer = composerArg as c2.r_2
                var changed = changedArg as Int
                val center = o2.c_2.Z
                // When the bits 6 are clear, bit 4 or 2 is added from composer.f(padding). For
                // example, changed = 0 with f returning true gives 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // Continuing the example, changed = 4 gives 4 and 0x13 = 0, which is not 18, so
                // true is passed; changed = 18 gives 18, so false is passed and composer.V() runs.
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    // Padding from scope is applied first, then c_2.b, then b_2.j with 24f.
                    val columnModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.b_2.g(modifier,
                            padding).i(androidx.compose.foundation.layout.c_2.b), 24f, 0.0f, 2)
                    val horizontalAlignment = o2.c_2.V0
                    val columnPolicy = j1.s_2.a(j1.j_2.c, horizontalAlignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, columnModifier)
                    val constructor = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    val setPolicy = n3.j_2.f
                    c2.b0_2.t(setPolicy, composer, columnPolicy)
                    val setLocals = n3.j_2.e
                    c2.b0_2.t(setLocals, composer, locals)
                    val setHash = n3.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        a1.k_2.v(keyHash, composer, keyHash, setHash)
                    }
                    val setModifier = n3.j_2.d
                    c2.b0_2.t(setModifier, composer, materialized)
                    // Loading is checked before groupLink, so a non-null link is not shown while
                    // this returns true. The returned value is cast to Boolean, and a 28f value is
                    // passed in with modifier.
                    if (Outlines.spacerThenValue(modifier, 28f, composer, loadingState) as Boolean) {
                        composer.a0(-299912414)
                        // Loading: progress indicator centered in the QR area
                        val boxModifier = androidx.compose.foundation.layout.c_2.l(modifier, 240f)
                        val boxPolicy = j1.o.e(center, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxMaterialized = o2.a_2.c(composer, boxModifier)
                        composer.d0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.n0()
                        }
                        c2.b0_2.t(setPolicy, composer, boxPolicy)
                        c2.b0_2.t(setLocals, composer, boxLocals)
                        if (composer.S || composer.P() != boxKeyHash) {
                            a1.k_2.v(boxKeyHash, composer, boxKeyHash, setHash)
                        }
                        c2.b0_2.t(setModifier, composer, boxMaterialized)
                        y1.n4_2.a(null, LoadingDefaults.indicator, 0.0f, 0L, 0, composer, 0, 29)
                        // p(true) closes the box node and p(false) closes the -299912414 branch.
                        composer.p(true)
                        composer.p(false)
                    } else if (groupLink != null) {
                        composer.a0(-299597826)
                        // QR code, group name, link, hint and actions
                        val qrContent = groupLink.toShareUrl()
                        val qrModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.l(modifier,
                                240f), v2.s_2.d, p1.e_2.b(12))
                        val gap = 8f
                        // gap (8f) pads the QR inside its 240f box, which has a rounded shape of
                        // 12 and the background v2.s_2.d.
                        PinFieldView.show(qrContent, androidx.compose.foundation.layout.b_2.h(qrModifier, gap), 0, composer, 0)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16f))
                        // Shows groupName with size 17 and weight c4.k_2.Z; the fallback branch
                        // repeats the same call at 482.
                        y1.t6_2.b(groupName, null, 0L, fc.z_2.c(17), null, c4.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 199680, 0, 131030)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6f))
                        val linkText = groupLink.toShareUrl()
                        val typographyLocal = y1.z6_2.a
                        val linkStyle = (composer.j(typographyLocal) as y1.y6_2).o
                        val colorsLocal = y1.r0_2.a
                        val secondaryColor = (composer.j(colorsLocal) as y1.p0_2).s
                        val centered = j4.k_2(3)
                        y1.t6_2.b(linkText, null, secondaryColor, 0L, null, null, c4.r_2.c, 0L, centered, 0L, 0, false, 0, 0, linkStyle, composer, 0, 0,
                                64954)
                        // Only the exact string "approve" selects scan_needs_approval_hint. A null
                        // value or any other string selects group_qr_direct_hint.
                        val hint = StringResources.get(if ((Outlines.spacerThenValue(modifier, gap, composer, joinModeState) as String?) ==
                                "approve") R.string.scan_needs_approval_hint else R.string.group_qr_direct_hint)
                        val hintStyle = (composer.j(typographyLocal) as y1.y6_2).n
                        y1.t6_2.b(hint, null, (composer.j(colorsLocal) as y1.p0_2).s, 0L, null, null, null, 0L, j4.k_2(3), 0L, 0,
                                false, 0, 0, hintStyle, composer, 0, 0, 65018)
                        val sectionGap = 18f
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap))
                        // The copy and share buttons sit in a row spaced by gap. The row uses the
                        // bare modifier and closes with p(true) at 321.
                        val rowPolicy = j1.i1_2.a(j1.j_2.g(gap), o2.c_2.R0, composer, 6)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowMaterialized = o2.a_2.c(composer, modifier)
                        composer.d0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.n0()
                        }
                        c2.b0_2.t(setPolicy, composer, rowPolicy)
                        c2.b0_2.t(setLocals, composer, rowLocals)
                        if (composer.S || composer.P() != rowKeyHash) {
                            a1.k_2.v(rowKeyHash, composer, rowKeyHash, setHash)
                        }
                        c2.b0_2.t(setModifier, composer, rowMaterialized)
                        // The copy handler depends only on context and groupLink, so a name change
                        // alone does not rebuild it.
                        val copyKeys = composer.h(context) or composer.h(groupLink)
                        var onCopy = composer.P()
                        if (copyKeys || onCopy === empty) {
                            // SwitchTask receives code 22 with context and groupLink.
                            onCopy = SwitchTask(22, context, groupLink)
                            composer.k0(onCopy)
                        }
                        y1.r4_2.g(onCopy as () -> Unit, null, false, null, null, null, ChatComposables.copyLinkLabel, composer, 805306368, 510)
                        // The share handler also keys on groupName, since DispatchAction code 12
                        // captures it alongside the link and context.
                        val shareKeys = composer.f(groupName) or composer.h(groupLink) or composer.h(context)
                        var onShare = composer.P()
                        if (shareKeys || onShare === empty) {
                            onShare = DispatchAction(context, groupName, groupLink, 12)
                            composer.k0(onShare)
                        }
                        y1.r4_2.g(onShare as () -> Unit, null, false, null, null, null, ChatComposables.shareLinkLabel, composer, 805306368, 510)
                        composer.p(true)
                        // Join button only for non-members
                        val membership = channel.membership()
                        if (membership != null && membership.isNonMember()) {
                            composer.a0(-296761388)
                            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap))
                            var onJoin = composer.P()
                            // There is no key check here. The first StateAction(11, joinState)
                            // stored is reused on later passes, and a new one is built only while
                            // the slot still holds the empty marker.
                            if (onJoin === empty) {
                                onJoin = StateAction(11, joinState)
                                composer.k0(onJoin)
                            }
                            y1.r4_2.g(onJoin as () -> Unit, null, false, null, null, null, ChatComposables.joinLabel, composer, 805306374, 510)
                            composer.p(false)
                        } else {
                            composer.a0(-296257824)
                            composer.p(false)
                        }
                        // Closes the -299597826 link branch after the row and the optional join
                        // section.
                        composer.p(false)
                    } else {
                        // Reached when loading is false and groupLink is null.
                        composer.a0(-296204597)
                        // Fallback: QR icon, unavailable message and retry
                        val boxModifier = androidx.compose.foundation.layout.c_2.l(modifier, 240f)
                        val boxPolicy = j1.o.e(center, false)
                        val boxKeyHash = composer.T.hashCode()
                        val boxLocals = composer.l()
                        val boxMaterialized = o2.a_2.c(composer, boxModifier)
                        composer.d0()
                        if (composer.S) {
                            composer.k(constructor)
                        } else {
                            composer.n0()
                        }
                        c2.b0_2.t(setPolicy, composer, boxPolicy)
                        c2.b0_2.t(setLocals, composer, boxLocals)
                        if (composer.S || composer.P() != boxKeyHash) {
                            a1.k_2.v(boxKeyHash, composer, boxKeyHash, setHash)
                        }
                        c2.b0_2.t(setModifier, composer, boxMaterialized)
                        // The icon is cached in fc.a0_2.a. It is built only when that field is
                        // null, stored at 475 and reused by later passes.
                        var qrIcon = fc.a0_2.a
                        if (qrIcon == null) {
                            // The builder is named "Filled.QrCode" and uses 24f for all four
                            // dimensions.
                            val builder = b3.e_2("Filled.QrCode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val defaultFillType = b3.i0_2.a
                            val black = v2.s_2.b
                            val topLeftFill = v2.o0(black)
                            // Each corner path holds two runs of commands, each starting with a j
                            // call, and is added to builder with its own fill from v2.o0(black).
                            val topLeft = b3.g_2()
                            topLeft.j(3.0f, 11.0f)
                            topLeft.g(8.0f)
                            topLeft.n(3.0f)
                            topLeft.f(3.0f)
                            topLeft.n(11.0f)
                            topLeft.a()
                            topLeft.j(5.0f, 5.0f)
                            topLeft.g(4.0f)
                            topLeft.o(4.0f)
                            topLeft.f(5.0f)
                            topLeft.n(5.0f)
                            topLeft.a()
                            b3.e_2.a(builder, topLeft.e, topLeftFill)
                            val bottomLeftFill = v2.o0(black)
                            val bottomLeft = b3.g_2()
                            bottomLeft.j(3.0f, 21.0f)
                            bottomLeft.g(8.0f)
                            bottomLeft.o(-8.0f)
                            bottomLeft.f(3.0f)
                            bottomLeft.n(21.0f)
                            bottomLeft.a()
                            bottomLeft.j(5.0f, 15.0f)
                            bottomLeft.g(4.0f)
                            bottomLeft.o(4.0f)
                            bottomLeft.f(5.0f)
                            bottomLeft.n(15.0f)
                            bottomLeft.a()
                            b3.e_2.a(builder, bottomLeft.e, bottomLeftFill)
                            val topRightFill = v2.o0(black)
                            val topRight = b3.g_2()
                            topRight.j(13.0f, 3.0f)
                            topRight.o(8.0f)
                            topRight.g(8.0f)
                            topRight.n(3.0f)
                            topRight.f(13.0f)
                            topRight.a()
                            topRight.j(19.0f, 9.0f)
                            topRight.g(-4.0f)
                            topRight.n(5.0f)
                            topRight.g(4.0f)
                            topRight.n(9.0f)
                            topRight.a()
                            b3.e_2.a(builder, topRight.e, topRightFill)
                            val cell19x19Fill = v2.o0(black)
                            // Each of the eight small cells is a list starting at b3.o with its
                            // own point, followed by u_2(2), a0_2(2), u_2(-2) and the shared close
                            // object.
                            val cell19x19 = ArrayList<Any>(32)
                            cell19x19.add(b3.o(19.0f, 19.0f))
                            cell19x19.add(b3.u_2(2.0f))
                            cell19x19.add(b3.a0_2(2.0f))
                            cell19x19.add(b3.u_2(-2.0f))
                            val close = b3.k_2.c
                            cell19x19.add(close)
                            b3.e_2.a(builder, cell19x19, cell19x19Fill)
                            val cell13x13Fill = v2.o0(black)
                            val cell13x13 = ArrayList<Any>(32)
                            cell13x13.add(b3.o(13.0f, 13.0f))
                            cell13x13.add(b3.u_2(2.0f))
                            cell13x13.add(b3.a0_2(2.0f))
                            cell13x13.add(b3.u_2(-2.0f))
                            cell13x13.add(close)
                            b3.e_2.a(builder, cell13x13, cell13x13Fill)
                            val cell15x15Fill = v2.o0(black)
                            val cell15x15 = ArrayList<Any>(32)
                            cell15x15.add(b3.o(15.0f, 15.0f))
                            cell15x15.add(b3.u_2(2.0f))
                            cell15x15.add(b3.a0_2(2.0f))
                            cell15x15.add(b3.u_2(-2.0f))
                            cell15x15.add(close)
                            b3.e_2.a(builder, cell15x15, cell15x15Fill)
                            val cell13x17Fill = v2.o0(black)
                            val cell13x17 = ArrayList<Any>(32)
                            cell13x17.add(b3.o(13.0f, 17.0f))
                            cell13x17.add(b3.u_2(2.0f))
                            cell13x17.add(b3.a0_2(2.0f))
                            cell13x17.add(b3.u_2(-2.0f))
                            cell13x17.add(close)
                            b3.e_2.a(builder, cell13x17, cell13x17Fill)
                            val cell15x19Fill = v2.o0(black)
                            val cell15x19 = ArrayList<Any>(32)
                            cell15x19.add(b3.o(15.0f, 19.0f))
                            cell15x19.add(b3.u_2(2.0f))
                            cell15x19.add(b3.a0_2(2.0f))
                            cell15x19.add(b3.u_2(-2.0f))
                            cell15x19.add(close)
                            b3.e_2.a(builder, cell15x19, cell15x19Fill)
                            val cell17x17Fill = v2.o0(black)
                            val cell17x17 = ArrayList<Any>(32)
                            cell17x17.add(b3.o(17.0f, 17.0f))
                            cell17x17.add(b3.u_2(2.0f))
                            cell17x17.add(b3.a0_2(2.0f))
                            cell17x17.add(b3.u_2(-2.0f))
                            cell17x17.add(close)
                            b3.e_2.a(builder, cell17x17, cell17x17Fill)
                            val cell17x13Fill = v2.o0(black)
                            val cell17x13 = ArrayList<Any>(32)
                            cell17x13.add(b3.o(17.0f, 13.0f))
                            cell17x13.add(b3.u_2(2.0f))
                            cell17x13.add(b3.a0_2(2.0f))
                            cell17x13.add(b3.u_2(-2.0f))
                            cell17x13.add(close)
                            b3.e_2.a(builder, cell17x13, cell17x13Fill)
                            val cell19x15Fill = v2.o0(black)
                            val cell19x15 = ArrayList<Any>(32)
                            cell19x15.add(b3.o(19.0f, 15.0f))
                            cell19x15.add(b3.u_2(2.0f))
                            cell19x15.add(b3.a0_2(2.0f))
                            cell19x15.add(b3.u_2(-2.0f))
                            cell19x15.add(close)
                            b3.e_2.a(builder, cell19x15, cell19x15Fill)
                            // builder.b() produces the icon only after every path has been added;
                            // the result is written back to the cache so the builder code is
                            // skipped next time.
                            qrIcon = builder.b()
                            fc.a0_2.a = qrIcon
                        }
                        val colorsLocal = y1.r0_2.a
                        val iconColor = (composer.j(colorsLocal) as y1.p0_2).s
                        // The icon is drawn at 56f with the color s from the current color scheme.
                        y1.v1.b(qrIcon, null, androidx.compose.foundation.layout.c_2.l(modifier, 56f), iconColor, composer, 432, 0)
                        // Closes the 240f box, so the name, message and retry button that follow
                        // sit in the column below it.
                        composer.p(true)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 16f))
                        y1.t6_2.b(groupName, null, 0L, fc.z_2.c(17), null, c4.k_2.Z, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 199680, 0, 131030)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8f))
                        val unavailableText = StringResources.get(R.string.group_link_unavailable)
                        val unavailableStyle = (composer.j(y1.z6_2.a) as y1.y6_2).n
                        y1.t6_2.b(unavailableText, null, (composer.j(colorsLocal) as y1.p0_2).s, 0L, null, null, null, 0L, j4.k_2(3), 0L, 0,
                                false, 0, 0, unavailableStyle, composer, 0, 0, 65018)
                        j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(modifier, 18f))
                        // Only state is a key here, because StateAction(12, state) captures
                        // nothing else.
                        val retryKeys = composer.f(state)
                        var onRetry = composer.P()
                        if (retryKeys || onRetry === empty) {
                            onRetry = StateAction(12, state)
                            composer.k0(onRetry)
                        }
                        y1.r4_2.g(onRetry as () -> Unit, null, false, null, null, null, ChatComposables.retryLabel, composer, 805306368, 510)
                        composer.p(false)
                    }
                    // Closes the column node opened before the three-way choice.
                    composer.p(true)
                } else {
                    composer.V()
                }
            }
        }
        return Unit
    }

    /**
     * Variant 0's constructor: the five callbacks fill primaryArg, secondaryArg, firstExtra,
     * secondExtra and lastExtra in the order invoke casts them.
     */
    constructor(
        message: MessageItem,
        menuState: c2.i1_2<Any?>,
        context: Context,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        onToggleAction: (() -> Unit)?,
        onExtraAction: (() -> Unit)?,
        onReact: (String) -> Unit,
    ) {
        variant = 0
        source = message
        // menuState is passed as the key to every handler in the menu and is captured by each
        // DispatchAction and MenuAction.
        state = menuState
        this.context = context
        primaryArg = onPrimaryAction
        secondaryArg = onSecondaryAction
        firstExtra = onToggleAction
        secondExtra = onExtraAction
        lastExtra = onReact
    }
}
