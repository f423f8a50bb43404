/*
 * Supplies per-item list content, dispatching on variant. BLOCKLIST_ROW draws an address row
 * inline in invoke, and every other variant goes to rowOf. Every branch first combines the
 * incoming flags with checks on the item scope and the index. It skips drawing when that value
 * masked with 0x93 equals 146 and composer.E() is true, and otherwise reads items at the given
 * index. Only the blocklist path uses showRemoveButton, context and pendingRemoval.
 */
package app.wallet.ui2

import actions.EntryAction
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import java.util.Locale
import theme.AppColors
import wallet.AddressEntry
import wallet.AddressNames
import app.chat.TxRecord
import wallet.ui.onboarding.TextLambda
import records.TxRecordRow
import app.ui2.ThemeColors

/**
 * Variant picks the element type and the row. Variants 0–2 read TxRecord items and 3 and above
 * read String labels. A wrong element type throws ClassCastException, and an index outside items
 * throws IndexOutOfBoundsException. The group blocklist's rows (the four-argument form) read
 * AddressEntry items.
 */
class ListItemContent(
    val items: List<Any?>,
    val variant: Int,
) : kotlin.jvm.internal.o(4), bk.q_2 {
    /**
     * These three fields are assigned only by the four-argument constructor. Built through the
     * primary constructor with variant -1, the row would read the unset lateinit context and throw
     * UninitializedPropertyAccessException.
     */
    var showRemoveButton = false
        private set
    lateinit var context: Context
        private set
    lateinit var pendingRemoval: androidx.compose.runtime.MutableState<Any?>
        private set

    // items hold AddressEntry values (its caller's list state is typed as messages).
    constructor(
        items: List<Any?>,
        showRemoveButton: Boolean,
        context: Context,
        pendingRemoval: androidx.compose.runtime.MutableState<Any?>
    ) : this(items, BLOCKLIST_ROW) {
        this.showRemoveButton = showRemoveButton
        this.context = context
        this.pendingRemoval = pendingRemoval
    }

    /**
     * The blocklist row is handled inline and returns at the end of this method. Every other
     * variant returns right after rowOf.
     */
    override fun invoke(itemArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        if (variant != BLOCKLIST_ROW) {
            rowOf(itemArg, indexArg, composerArg, changedArg)
            return oj.a0_2.a
        }
        val item = itemArg as k1.b_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as c2.r_2
        val changed = (changedArg as Number).toInt()
        // When changed already has bits in 6 or 0x30, those parts are taken as they are. Example:
        // with changed = 0, composer.f(item) true adds 4 and composer.d(index) true adds 32,
        // giving 36. Since 36 and 0x93 is 0, the row is drawn.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.f(item)) 4 else 2) or changed
        } else {
            changed
        }
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
        // Skip example: changed = 128 with composer.f and composer.d both false gives 128 or 2 or
        // 16 = 146. Since 146 and 0x93 is 146, only composer.V() runs when composer.E() is true.
        if ((dirtyWithIndex and 0x93) == 146 && composer.E()) {
            composer.V()
        } else {
            // itemArg only feeds the dirty flags; the entry that is drawn is items[index].
            val entry = items[index] as AddressEntry
            composer.a0(957324364)
            val contentModifier = o2.o.a
            val rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(contentModifier, 1.0f), 20f, 11f)
            val verticalAlignment = o2.c_2.S0
            val rowPolicy = j1.i1_2.a(j1.j_2.a, verticalAlignment, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = o2.a_2.c(composer, rowModifier)
            val nodeConstructor = n3.j_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = n3.j_2.f
            c2.b0_2.t(setMeasurePolicy, composer, rowPolicy)
            val setLocals = n3.j_2.e
            c2.b0_2.t(setLocals, composer, rowLocals)
            val setHash = n3.j_2.g
            if (composer.S || composer.P() != rowHash) {
                a1.k_2.v(rowHash, composer, rowHash, setHash)
            }
            val setModifier = n3.j_2.d
            c2.b0_2.t(setModifier, composer, rowMaterialized)

            // Round avatar holding a short upper-case label taken from the address
            val avatarModifier = androidx.compose.foundation.a_2.b(
                ec.v1.a(androidx.compose.foundation.layout.c_2.l(contentModifier, 40f), p1.e_2.a),
                AppColors.cardBackground(),
                v2.i0_2.a
            )
            // The avatar box goes through the same setters as the row, and the p(true) after its
            // label closes it.
            val boxPolicy = j1.o.e(o2.c_2.Z, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = o2.a_2.c(composer, avatarModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            c2.b0_2.t(setMeasurePolicy, composer, boxPolicy)
            c2.b0_2.t(setLocals, composer, boxLocals)
            if (composer.S || composer.P() != boxHash) {
                a1.k_2.v(boxHash, composer, boxHash, setHash)
            }
            c2.b0_2.t(setModifier, composer, boxMaterialized)
            val address = entry.address
            // Upper-casing with Locale.ROOT gives the same label in every device locale; for
            // example, "i" becomes "I" even under a Turkish locale. An empty result falls back to
            // "?" so the avatar never shows a blank label.
            val raw = rm.i_2.d0(2, rm.i_2.z(2, address)).toUpperCase(Locale.ROOT)
            var label = raw
            if (label.length == 0) {
                label = "?"
            }
            val labelSize = fc.z_2.c(13)
            val labelWeight = c4.k_2.Y
            val fontFamily = c4.r_2.c
            val weight = 1.0f
            y1.t6_2.b(label, null, 0L, labelSize, null, labelWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130966)

            composer.p(true)
            val spacerModifier = androidx.compose.foundation.layout.c_2.p(contentModifier, 14f)
            j1.c_2.a(composer, spacerModifier)

            // weight is the constant 1.0f, so this check passes and the Float.MAX_VALUE clamp
            // leaves it at 1.0. The column gets that weight with fill set to true.
            if (!(weight > 0.0)) {
                val message = nq.n_2.k("invalid weight ", weight, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val columnModifier = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
            val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = o2.a_2.c(composer, columnModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            c2.b0_2.t(setMeasurePolicy, composer, columnPolicy)
            c2.b0_2.t(setLocals, composer, columnLocals)
            if (composer.S || composer.P() != columnHash) {
                a1.k_2.v(columnHash, composer, columnHash, setHash)
            }
            c2.b0_2.t(setModifier, composer, columnMaterialized)
            // The first text line is the title resolved from context, entry.id and the address.
            // The second line shows the address itself.
            val name = AddressNames.resolve(context, entry.id, address).title
            y1.t6_2.b(name, null, 0L, fc.z_2.c(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)

            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(contentModifier, 2f))

            // Long addresses are shortened around an ellipsis
            var addrLabel = address
            // Addresses of 12 characters or fewer are shown whole. Longer ones are joined by
            // hp.a_2.h from rm.i_2.d0(6, address), the ellipsis and rm.i_2.e0(4, address).
            if (address.length > 12) {
                addrLabel = hp.a_2.h(
                    rm.i_2.d0(6, address),
                    "…",
                    rm.i_2.e0(4, address)
                )
            }

            val style = (composer.j(y1.z6_2.a) as y1.y6_2).n
            // The address line takes its colour from the y1.p0_2 read through y1.r0_2.a and its
            // style from y1.y6_2. It shares fontFamily with the avatar label.
            y1.t6_2.b(addrLabel, null, (composer.j(y1.r0_2.a) as y1.p0_2).s, 0L, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65466)

            // Closes the weighted column, so the remove button below is laid out in the row after
            // it.
            composer.p(true)

            // The remove button's EntryAction is keyed on entry through composer.h(entry). A
            // different entry at this position rebuilds it with that entry and the shared
            // pendingRemoval holder.
            var removeModifier = showRemoveButton
            if (removeModifier) {
                composer.a0(950594275)
                var actionModifier = composer.h(entry)
                var nextVal = composer.P()
                if (actionModifier || nextVal == c2.l_2.a) {
                    nextVal = EntryAction(4, entry, pendingRemoval, false)
                    composer.k0(nextVal)
                }

                y1.r4_2.g(nextVal as bk.a_2, null, false, null, null, null, ComposableSingletons.rowActionIcon, composer, 805306368, 510)

                composer.p(false)
            } else {
                composer.a0(950826837)
                composer.p(false)
            }

            // These two calls close the row node and then the 957324364 group opened at the start
            // of this branch.
            composer.p(true)
            composer.p(false)
        }
        return oj.a0_2.a
    }

    /**
     * Branches 0 to 2 draw TxRecordRow and differ only in the group key and the Boolean they pass:
     * true for 0 and 2, false for 1. Branch 3 and the else branch cast the receiver to l1.j_2
     * instead of k1.b_2.
     */
    private fun rowOf(receiver: Any?, index: Any?, composerArg: Any?, flags: Any?) {
        when (variant) {
            0 -> {
                val itemScope = receiver as k1.b_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                // Skips the item when neither its scope nor its index changed
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val record = items[intValue] as TxRecord
                    composer.a0(-130496008)
                    TxRecordRow(record, true, composer, 48)
                    composer.p(false)
                }
            }

            1 -> {
                val itemScope = receiver as k1.b_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val record = items[intValue] as TxRecord
                    composer.a0(-914588325)
                    TxRecordRow(record, false, composer, 48)
                    composer.p(false)
                }
            }

            2 -> {
                val itemScope = receiver as k1.b_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val record = items[intValue] as TxRecord
                    composer.a0(296800445)
                    TxRecordRow(record, true, composer, 48)
                    composer.p(false)
                }
            }

            // The two label branches differ only in three things: the value given to p1.e_2.b (10
            // here, 8 in the else branch), the group keys, and TextLambda's last argument (0 or
            // 1). Both pass the label and intValue to TextLambda.
            3 -> {
                val itemScope = receiver as l1.j_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val label = items[intValue] as String
                    composer.a0(1924943758)
                    y1.o5_2.a(
                        null, p1.e_2.b(10), ThemeColors.cardColor(), 0L, 0.0f, 0.0f,
                        k2.p.d(1845880491, TextLambda(label, intValue, 0), composer), composer, 12582912, 121,
                    )
                    composer.p(false)
                }
            }

            else -> {
                // This branch handles variants of 4 or more, and also any negative variant other
                // than BLOCKLIST_ROW, since those also reach rowOf.
                val itemScope = receiver as l1.j_2
                val intValue = (index as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (flags as Number).toInt()
                var dirty = if ((changed and 6) == 0) (if (composer.f(itemScope)) 4 else 2) or changed else changed
                if ((changed and 0x30) == 0) dirty = dirty or (if (composer.d(intValue)) 32 else 16)
                if ((dirty and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val label = items[intValue] as String
                    composer.a0(1065723206)
                    y1.o5_2.a(
                        null, p1.e_2.b(8), ThemeColors.cardColor(), 0L, 0.0f, 0.0f,
                        k2.p.d(-274494237, TextLambda(label, intValue, 1), composer), composer, 12582912, 121,
                    )
                    composer.p(false)
                }
            }
        }
    }

    private companion object {
        /** The group blocklist's row, beside the variants of the transaction and label rows. */
        const val BLOCKLIST_ROW = -1
    }
}
