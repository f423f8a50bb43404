package app.wallet.ui2

import actions.EntryAction
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import java.util.Locale
import theme.AppColors
import wallet.AddressEntry
import wallet.AddressNames

class ListItemContent(
    val items: List<AddressEntry>,
    val showRemoveButton: Boolean,
    val context: Context,
    val pendingRemoval: c2.i1_2
) : kotlin.jvm.internal.o(4), bk.q_2 {

    override fun invoke(itemArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val item = itemArg as k1.b_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as c2.r_2
        val changed = (changedArg as Number).toInt()
        // Bits 1–2 of changed describe the item; when the caller supplied none, the composer
        // compares the item itself (4 = differs, 2 = same).
        val dirty = if ((changed and 6) == 0) {
            (if (composer.f(item)) 4 else 2) or changed
        } else {
            changed
        }
        // The same check for the index in bits 4–5 (32 = differs, 16 = same), made only when the
        // caller left those bits empty.
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty
        // 0x93 masked down to 146 means item and index both "same" with bit 0 clear; the body is
        // skipped only when the composer also allows skipping.
        if ((dirtyWithIndex and 0x93) == 146 && composer.E()) {
            composer.V()
        } else {
            // index must lie inside items, or this throws.
            val entry = items[index]
            // This group is closed by the final p(false), after the row node is closed.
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
            // While inserting, a new layout node is built; otherwise the existing node at this
            // position is reused.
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
            // The composite hash is written only for a new node or when the stored one differs,
            // which avoids redundant writes on recomposition.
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
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            val raw = rm.i_2.d0(2, rm.i_2.z(2, address)).toUpperCase(Locale.ROOT)
            var label = raw
            // An address that yields no characters still gets a visible avatar.
            if (label.length == 0) {
                label = "?"
            }
            val labelSize = fc.z_2.c(13)
            val labelWeight = c4.k_2.Y
            val fontFamily = c4.r_2.c
            val weight = 1.0f
            y1.t6_2.b(label, null, 0L, labelSize, null, labelWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 130966)

            // Closes the avatar box opened above, so the spacer and column become siblings in the
            // row.
            composer.p(true)
            val spacerModifier = androidx.compose.foundation.layout.c_2.p(contentModifier, 14f)
            j1.c_2.a(composer, spacerModifier)

            // weight is fixed at 1.0f, so this check and the clamp below always pass unchanged;
            // the column takes the row width left after the avatar and the remove button.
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
            // The title is looked up from id and address on every pass of this item.
            val name = AddressNames.resolve(context, entry.id, address).title
            y1.t6_2.b(name, null, 0L, fc.z_2.c(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)

            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(contentModifier, 2f))

            // Long addresses are shortened around an ellipsis
            var addrLabel = address
            // Addresses of 12 characters or fewer are shown whole.
            if (address.length > 12) {
                addrLabel = hp.a_2.h(
                    rm.i_2.d0(6, address),
                    "…",
                    rm.i_2.e0(4, address)
                )
            }

            val style = (composer.j(y1.z6_2.a) as y1.y6_2).n
            y1.t6_2.b(addrLabel, null, (composer.j(y1.r0_2.a) as y1.p0_2).s, 0L, null, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65466)

            composer.p(true)

            // Each branch has its own group key, so toggling showRemoveButton replaces the slots
            // instead of reusing them.
            var removeModifier = showRemoveButton
            if (removeModifier) {
                composer.a0(950594275)
                var actionModifier = composer.h(entry)
                var nextVal = composer.P()
                // The remove action is rebuilt when the entry changes or nothing is stored yet, so
                // it never removes a previous entry.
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

            // Closes the row node.
            composer.p(true)
            composer.p(false)
        }
        return oj.a0_2.a
    }
}
