/*
 * Draws a group's report section in this order: a line drawn with Colors.divider(), a tappable row
 * with an icon, title and subtitle, a second such line, a second tappable row with an icon and a
 * caller-chosen message, then a 24f spacer. The first row runs a StateAction over pageState. The
 * second runs a GroupAction carrying the group and three of the states, and is enabled only while
 * enabledState holds false. Each row and the text column opens with composer.d0() and is matched
 * by a later composer.p(true), so adding or removing nodes must keep those counts paired.
 */
package app.wallet.ui2

import actions.GroupAction
import cc.solulu.wallet.R
import app.ui3.nf_2
import app.ui3.qg_2
import localization.Strings
import app.chat.GroupItem
import theme.Colors

/**
 * pageState feeds only the first row's action and enabledState only the second row's enabled flag.
 * onReport, dismissState and reportState go unchanged into GroupAction, and messageResId picks the
 * second row's text.
 */
class ReportGroupItem(
    val group: GroupItem,
    val pageState: c2.i1_2<Any?>,
    val enabledState: c2.i1_2<Any?>,
    val onReport: c2.i1_2<Any?>,
    val dismissState: c2.i1_2<Any?>,
    val reportState: c2.i1_2<Any?>,
    val messageResId: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * The three untyped arguments are cast on entry. A scope that is not k1.b_2, a composer that
     * is not c2.r_2 or a non-Int flag fails with ClassCastException before anything is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        scope as k1.b_2
        val composer = composerArg as c2.r_2
        val changed = changedArg as Int
        // The body runs when composer.S returns true for (changed and 1) and for whether (changed
        // and 0x11) differs from 16. For example, changed = 16 gives 16, so the second argument is
        // false, while changed = 0 gives true. Otherwise composer.V() is called and nothing is
        // drawn.
        if (composer.S(changed and 1, (changed and 0x11) != 16)) {
            val dividerColor = Colors.divider()
            // paddingHorizontal and rowVertical are shared by both lines and both rows, so their
            // contents line up; change them together.
            val paddingHorizontal = 20f
            val paddingVertical = 12f
            val base = o2.o.a
            y1.r4_2.c(
                androidx.compose.foundation.layout.b_2.i(base, paddingHorizontal, paddingVertical),
                0f,
                dividerColor,
                composer,
                6,
                2,
            )
            val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1f)
            var pageAction = composer.P()
            val empty = c2.l_2.a
            // The StateAction is built only when composer.P() yields the empty marker c2.l_2.a,
            // and the new instance is passed to composer.k0. Otherwise the value P() returned is
            // reused as the click action.
            if (pageAction === empty) {
                pageAction = StateAction(8, pageState)
                composer.k0(pageAction)
            }
            val clickableRow = ItemModifiers.clickableItem(fullWidth, true, pageAction as () -> Unit)
            val rowVertical = 13f
            val firstRowModifier = androidx.compose.foundation.layout.b_2.i(clickableRow, paddingHorizontal, rowVertical)
            val centerVertically = o2.c_2.S0
            val arrangementStart = j1.j_2.a
            val firstRowPolicy = j1.i1_2.a(arrangementStart, centerVertically, composer, 48)
            // The key hash is checked further down, where a1.k_2.v runs only when composer.S is
            // true or composer.P() returns a different value.
            val firstKeyHash = composer.T.hashCode()
            val firstLocals = composer.l()
            val firstMaterialized = o2.a_2.c(composer, firstRowModifier)
            val constructor = n3.j_2.b
            // Emit the first row node
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = n3.j_2.f
            c2.b0_2.t(setMeasurePolicy, composer, firstRowPolicy)
            val setLocals = n3.j_2.e
            c2.b0_2.t(setLocals, composer, firstLocals)
            val setKeyHash = n3.j_2.g
            if (composer.S || composer.P() != firstKeyHash) {
                a1.k_2.v(firstKeyHash, composer, firstKeyHash, setKeyHash)
            }
            val setModifier = n3.j_2.d
            c2.b0_2.t(setModifier, composer, firstMaterialized)
            // The icon tint and the title colour read the same colour-scheme field, so they stay
            // matched. The subtitle reads a different field and takes a style instead of the fixed
            // size 15.
            val reportIcon = nf_2.c()
            val colorScheme = y1.r0_2.a
            val reportTint = (composer.j(colorScheme) as y1.p0_2).w
            val iconSize = 21f
            y1.v1.b(
                reportIcon,
                null,
                androidx.compose.foundation.layout.c_2.l(base, iconSize),
                reportTint,
                composer,
                432,
                0,
            )
            val iconSpacing = 14f
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(base, iconSpacing))
            val columnPolicy = j1.s_2.a(j1.j_2.c, o2.c_2.U0, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = o2.a_2.c(composer, base)
            // Emit the text column node
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            c2.b0_2.t(setMeasurePolicy, composer, columnPolicy)
            c2.b0_2.t(setLocals, composer, columnLocals)
            if (composer.S || composer.P() != columnKeyHash) {
                a1.k_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            c2.b0_2.t(setModifier, composer, columnMaterialized)
            val title = Strings.get(R.string.report_this_group)
            val titleSize = fc.z_2.c(15)
            y1.t6_2.b(
                title,
                null,
                (composer.j(colorScheme) as y1.p0_2).w,
                titleSize,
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
                composer,
                3072,
                0,
                131058,
            )
            // A 2f spacer between the title and the subtitle inside the column.
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(base, 2f))
            val subtitle = Strings.get(R.string.any_member_can_report)
            val subtitleStyle = (composer.j(y1.z6_2.a) as y1.y6_2).o
            y1.t6_2.b(
                subtitle,
                null,
                (composer.j(colorScheme) as y1.p0_2).s,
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
                subtitleStyle,
                composer,
                0,
                0,
                65530,
            )
            // These two calls close the text column and then the first row, in reverse order of
            // their d0 calls.
            composer.p(true)
            composer.p(true)
            val secondDividerColor = Colors.divider()
            y1.r4_2.c(
                androidx.compose.foundation.layout.b_2.i(base, paddingHorizontal, paddingVertical),
                0f,
                secondDividerColor,
                composer,
                6,
                2,
            )
            val secondFullWidth = androidx.compose.foundation.layout.c_2.d(base, 1f)
            // The value is negated, so the second row is clickable only while enabledState holds
            // false; a non-Boolean value fails the cast.
            val enabled = !(enabledState.getValue() as Boolean)
            val currentGroup = this.group
            val groupChanged = composer.h(currentGroup)
            var reportAction = composer.P()
            // A new GroupAction is built when composer.h(currentGroup) returns true or
            // composer.P() yields the empty marker. It is then passed to composer.k0 and used as
            // the second row's click action.
            if (groupChanged || reportAction === empty) {
                val action = GroupAction(currentGroup, onReport, dismissState, reportState, 7)
                composer.k0(action)
                reportAction = action
            }
            val secondRowModifier = androidx.compose.foundation.layout.b_2.i(
                ItemModifiers.clickableItem(secondFullWidth, enabled, reportAction as () -> Unit),
                paddingHorizontal,
                rowVertical,
            )
            val secondRowPolicy = j1.i1_2.a(arrangementStart, centerVertically, composer, 48)
            val secondKeyHash = composer.T.hashCode()
            val secondLocals = composer.l()
            val secondMaterialized = o2.a_2.c(composer, secondRowModifier)
            // Emit the second row node
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            c2.b0_2.t(setMeasurePolicy, composer, secondRowPolicy)
            c2.b0_2.t(setLocals, composer, secondLocals)
            if (composer.S || composer.P() != secondKeyHash) {
                a1.k_2.v(secondKeyHash, composer, secondKeyHash, setKeyHash)
            }
            c2.b0_2.t(setModifier, composer, secondMaterialized)
            val sendIcon = qg_2.d()
            val sendTint = (composer.j(colorScheme) as y1.p0_2).w
            y1.v1.b(
                sendIcon,
                null,
                androidx.compose.foundation.layout.c_2.l(base, iconSize),
                sendTint,
                composer,
                432,
                0,
            )
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(base, iconSpacing))
            // The caller picks this text through messageResId, and it is resolved with
            // Strings.format while the other texts use Strings.get.
            val message = Strings.format(messageResId)
            val messageSize = fc.z_2.c(15)
            y1.t6_2.b(
                message,
                null,
                (composer.j(colorScheme) as y1.p0_2).w,
                messageSize,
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
                composer,
                3072,
                0,
                131058,
            )
            // Closes the second row, the only node opened after the first row was closed.
            composer.p(true)
            // A 24f spacer placed after the second row, outside both rows.
            j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(base, 24f))
        } else {
            composer.V()
        }
        return Unit
    }
}
