/*
 * Builds the recipient and share settings of a red packet form from the state holders passed in,
 * and writes the user's choices back into them. A picker lists the group's members other than the
 * inbox id from ChatStore2.getInboxId(), each under its contact name, plus an anyone entry. Only
 * while selectedMember is null does it add two more rows: a type row choosing random or fixed, and
 * a shares row with decrease and increase buttons capped by maxCount. Both rows use the same
 * arrangement, vertical alignment and node setters, and differ only in modifier padding and
 * content.
 */
package app.wallet.ui2

import android.content.Context
import app.chat.ChatStore
import app.chat.ChatStore2
import app.chat.GroupMember
import app.wallet.res.Strings
import cc.solulu.wallet.R
import app.util.w9_2

class RedPacketFormContent(
    val members: c2.i1_2<List<GroupMember>>,
    val selectedMember: c2.i1_2<GroupMember?>,
    val context: Context,
    val isRandomState: c2.i1_2<Boolean>,
    val maxCount: Int,
    val shareCountState: c2.i1_2<Int>
) : (j1.v_2, c2.r_2, Int) -> Unit {
    override fun invoke(scope: j1.v_2, composer: c2.r_2, changed: Int) {
        // Gate on the changed bits: (changed and 0x11) != 16 is false only when bit 16 is set and
        // bit 1 is clear, so 16 gives false while 17 or 0 give true. When composer.S returns
        // false, composer.V() runs instead of the whole body.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val otherMembers = members.value.filter { it.inboxId != ChatStore2.getInboxId() }
            val title = Strings.get(R.string.red_packet_exclusive)
            // Header label is the selected member's contact name, or the anyone string when no
            // member is selected.
            val selectedLabel = selectedMember.value?.let {
                ChatStore.lookupContact(
                    context,
                    it.inboxId,
                    it.address
                ).name
            } ?: Strings.get(R.string.red_packet_anyone)
            val anyoneOptions = w9_2.g(Strings.get(R.string.red_packet_anyone) to null)
            val memberOptions = otherMembers.map {
                ChatStore.lookupContact(
                    context,
                    it.inboxId,
                    it.address
                ).name to it
            }
            // memberOptions goes first and anyoneOptions second. Both hold label-to-member pairs,
            // and the anyone pair holds null as its member; null in selectedMember is what shows
            // the type and shares rows below.
            val options = pj.q_2.X(memberOptions, anyoneOptions)
            val empty = c2.l_2.a
            // onSelect is built only when composer.P() yields c2.l_2.a. Any other value is cast to
            // (GroupMember?) -> Unit at the call, so whatever comes back there must have that
            // type.
            var onSelect = composer.P()
            if (onSelect == empty) {
                onSelect = { member: GroupMember? -> selectedMember.value = member }
                composer.k0(onSelect)
            }
            RedPacketPickers.setFlag(
                title,
                selectedLabel,
                options,
                onSelect as (GroupMember?) -> Unit,
                composer,
                3072
            )
            // Exclusive packets skip both rows. Each branch pairs one composer.a0 with one
            // composer.p(false), so the calls stay balanced whichever way the selection goes.
            if (selectedMember.value == null) {
                composer.a0(-1507438465)
                val modifier = o2.o.a
                val horizontalPadding = 14f
                val typeRowModifier = androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    horizontalPadding,
                    10f
                )
                // Row node: measure policy, locals and modifier are applied by hand
                val verticalAlignment = o2.c_2.S0
                val arrangement = j1.j_2.a
                val typeMeasurePolicy = j1.i1_2.a(arrangement, verticalAlignment, composer, 48)
                val typeKeyHash = composer.T.hashCode()
                val typeLocalMap = composer.l()
                val typeMaterialized = o2.a_2.c(composer, typeRowModifier)
                val constructor = n3.j_2.b
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = n3.j_2.f
                c2.b0_2.t(setMeasurePolicy, composer, typeMeasurePolicy)
                val setLocalMap = n3.j_2.e
                c2.b0_2.t(setLocalMap, composer, typeLocalMap)
                val setCompositeKeyHash = n3.j_2.g
                // The key hash is applied when composer.S is true or when composer.P() returns
                // something other than the current hash.
                if (composer.S || composer.P() != typeKeyHash) {
                    a1.k_2.v(typeKeyHash, composer, typeKeyHash, setCompositeKeyHash)
                }
                val setModifier = n3.j_2.d
                c2.b0_2.t(setModifier, composer, typeMaterialized)
                y1.t6_2.b(
                    Strings.get(R.string.red_packet_type), null, 0L, fc.z_2.c(15), null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131062
                )
                j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 16f))
                val typeOptions = w9_2.h(
                    *arrayOf(
                        Strings.get(R.string.red_packet_random),
                        Strings.get(R.string.red_packet_fixed)
                    )
                )
                // Index 0 is random and 1 is fixed, matching the order of typeOptions.
                // onTypeSelect sets random only for index 0, so any other index means fixed.
                val selectedIndex = if (!isRandomState.value) 1 else 0
                var onTypeSelect = composer.P()
                if (onTypeSelect == empty) {
                    onTypeSelect = { index: Int -> isRandomState.value = index == 0 }
                    composer.k0(onTypeSelect)
                }
                val rowScope = j1.m1_2.a
                RedPacketPickers.showPanel(
                    typeOptions,
                    selectedIndex,
                    onTypeSelect as (Int) -> Unit,
                    rowScope.a(modifier, 1.0f, true),
                    composer,
                    384
                )
                composer.p(true)

                val verticalPadding = 2f
                val sharesRowModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    horizontalPadding,
                    verticalPadding,
                    4f,
                    verticalPadding
                )
                val sharesMeasurePolicy = j1.i1_2.a(arrangement, verticalAlignment, composer, 48)
                val sharesKeyHash = composer.T.hashCode()
                val sharesLocalMap = composer.l()
                val sharesMaterialized = o2.a_2.c(composer, sharesRowModifier)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                c2.b0_2.t(setMeasurePolicy, composer, sharesMeasurePolicy)
                c2.b0_2.t(setLocalMap, composer, sharesLocalMap)
                if (composer.S || composer.P() != sharesKeyHash) {
                    a1.k_2.v(sharesKeyHash, composer, sharesKeyHash, setCompositeKeyHash)
                }
                c2.b0_2.t(setModifier, composer, sharesMaterialized)
                y1.t6_2.b(
                    Strings.get(R.string.red_packet_shares), null, 0L, fc.z_2.c(15), null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131062
                )
                j1.c_2.a(composer, rowScope.a(modifier, 1.0f, true))
                val countText = shareCountState.value.toString()
                val size = fc.z_2.c(15)
                y1.t6_2.b(
                    countText, null, (composer.j(y1.r0_2.a) as y1.p0_2).s, size, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 3072, 0, 131058
                )
                var onDecrease = composer.P()
                if (onDecrease == empty) {
                    // The decrement itself has no lower bound. shareCountState.value > 1 is passed
                    // along with it, so at a count of 1 that flag is false.
                    onDecrease = { shareCountState.value -= 1 }
                    composer.k0(onDecrease)
                }
                y1.r4_2.d(
                    onDecrease as () -> Unit,
                    null,
                    shareCountState.value > 1,
                    null,
                    RedPacketIcons.decrease,
                    composer,
                    196614,
                    26
                )
                val limit = maxCount
                // Unlike the other lambdas, onIncrease is also rebuilt whenever composer.d(limit)
                // is true, because it captures limit. With limit 5, a count of 5 stays 5 and the
                // flag passed with it is false.
                val limitChanged = composer.d(limit)
                var onIncrease = composer.P()
                if (limitChanged || onIncrease == empty) {
                    onIncrease = { if (shareCountState.value < limit) shareCountState.value += 1 }
                    composer.k0(onIncrease)
                }
                y1.r4_2.d(
                    onIncrease as () -> Unit,
                    null,
                    shareCountState.value < limit,
                    null,
                    RedPacketIcons.increase,
                    composer,
                    196608,
                    26
                )
                composer.p(true)
                composer.p(false)
            } else {
                composer.a0(-1505571242)
                composer.p(false)
            }
        } else {
            composer.V()
        }
    }
}
