/*
 * A four-argument composable body whose caseIndex picks one of four item renderers. Case 0 draws
 * one navigation entry through z1_2.a, and when a boolean state is false it first swaps that entry
 * for the last equal entry of a list state. The other cases draw the row at a given index of a
 * list: a share target with checkbox, avatar, title and count, a ListEntry with two actions, or a
 * key/label option that shows a checkmark on the selected key. The indexed cases share one skip
 * test on the changed bits and one caching pattern for callbacks. Each opening a0 or d0 call is
 * matched by a later p(false) or p(true).
 */
package app.nav.lifecycle

import actions.ActionLambda
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.callbacks.a1_2
import app.callbacks.b0_2
import app.callbacks.AnyValueState as d3_2
import app.callbacks.AnyState as i1_2
import cc.solulu.wallet.R
import common.SelectionToggle
import common.UiUtils
import components.EntryRows
import content.ContentLambda
import app.ui3.se_2
import app.ui3.sf_2
import app.ui3.z1_2
import app.util.z_2
import kotlin.jvm.internal.Lambda
import model.ContactNames
import model.ListEntry
import model.ShareTarget
import res.Strings
import theme.AppColors
import v2.i0_2
import app.ui5.l0_2
import app.ui5.o0
import app.ui5.p0_2
import app.ui5.r0_2
import app.ui5.r4_2
import app.ui5.t6_2
import app.ui5.y6_2
import app.ui5.z6_2

/**
 * What state and extra hold depends on caseIndex. In case 0 they are a boolean state and a list
 * state, in case 1 the selected-key set and a Context, in case 2 an i1_2 and the selection
 * callback, and in case 3 the callback and the selected key.
 */
class GroupItemsContent(
    @JvmField val items: Any?,
    @JvmField val state: Any?,
    @JvmField val extra: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * This form takes the same fields as the primary constructor, with the extra and state
     * parameters in swapped positions. Each value still ends up in the field of its own name, and
     * state must be an i1_2.
     */
    constructor(list: List<*>, extra: Any?, state: i1_2, caseIndex: Int) : this(list, state, extra, caseIndex)

    override fun invoke(scopeArg: Any?, itemArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // modifier starts every modifier chain below, and weight is used for the option label.
        // empty is compared by identity with cached values to find out that nothing has been
        // stored yet.
        val modifier = o2.o.a
        val weight = 1.0f
        val empty = c2.l_2.a
        return when (caseIndex) {
            0 -> {
                val scope = scopeArg as c1.l_2
                var entry = itemArg as r8.h_2?
                val composer = composerArg as c2.r_2
                (changedArg as Number).toInt()
                // When the boolean state is true, the entry passed in is used as it is.
                if (!((state as i1_2).getValue() as Boolean)) {
                    // Use the last matching entry of the list, or none.
                    val entries = (extra as d3_2).getValue() as List<*>
                    // The iterator starts at size, so it walks from the end and the first equal
                    // element it finds is the last one. For example, in [A, B, A2] where A2 equals
                    // A, A2 is chosen.
                    val iterator = entries.listIterator(entries.size)
                    var match: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate as r8.h_2?) {
                            match = candidate
                            break
                        }
                    }
                    // If no element equals the entry, entry becomes null and nothing is drawn.
                    entry = match as r8.h_2?
                }
                if (entry != null) {
                    // The case 17 ContentLambda receives the entry and scope and is wrapped by
                    // k2.p.d under a constant. z1_2.a then gets it together with items cast to
                    // l2.b_2.
                    z1_2.a(entry, items as l2.b_2, k2.p.d(-1263531443, ContentLambda(17, entry, scope), composer), composer, 384)
                }
                Unit
            }
            1 -> {
                val scope = scopeArg as k1.b_2
                val index = (itemArg as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (changedArg as Number).toInt()
                // selectedState holds the set of ticked keys, and both the row toggle and the
                // checkbox callback are built over it.
                val selectedState = state as i1_2
                val dirty: Int
                // If neither bit of mask 6 is set in changed, 4 is added when composer.f(scope) is
                // true and 2 otherwise. The mask 0x30 does the same for index, adding 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                // Drawing is skipped only when the bits masked by 0x93 equal 146 and composer.E()
                // is true. For example, changed 128 with both checks false gives 128|2|16 = 146,
                // while changed 0 can reach at most 36 and never skips.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    // An index outside the list throws IndexOutOfBoundsException, and an element
                    // that is not a ShareTarget throws ClassCastException.
                    val item = (items as List<*>)[index] as ShareTarget
                    composer.a0(1055608428)
                    // A group item takes precedence, and contact data is read only when group()
                    // returns null.
                    val group = item.group()
                    val title: String
                    if (group != null) {
                        val name = group.name
                        // A blank name, whether empty or whitespace only, is replaced with the
                        // unnamed_group string.
                        title = if (name.isBlank()) Strings.get(R.string.unnamed_group) else name
                    } else {
                        val contact = item.contact()
                        val displayName = if (contact != null) {
                            ContactNames.displayName(extra as Context, contact.name, contact.address)
                        } else {
                            null
                        }
                        // With no contact, or no display name from ContactNames, the title is the
                        // empty string.
                        title = displayName ?: ""
                    }
                    // Membership is tested with item.key, so two items with the same key share one
                    // checked state.
                    val selected = (selectedState.getValue() as Set<*>).contains(item.key)
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // Using or instead of || evaluates both checks on every call. The toggle is
                    // rebuilt and passed to k0 when either check reports true or the value from
                    // composer.P is still the empty marker.
                    val toggleKeysChanged = composer.g(selected) or composer.h(item)
                    var toggle = composer.P()
                    if (toggleKeysChanged || toggle === empty) {
                        toggle = SelectionToggle(selected, item, selectedState)
                        composer.k0(toggle)
                    }
                    // The whole row becomes clickable, with the toggle as its action, in addition
                    // to the checkbox's own callback.
                    val clickModifier = UiUtils.clickableItem(fillModifier, true, toggle as () -> Any?)
                    // spacing is used both as the row's horizontal padding and as the width of the
                    // spacer between the avatar and the title.
                    val spacing = 12f
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(clickModifier, spacing, 10f)
                    val verticalAlignment = o2.c_2.S0
                    val rowMeasurePolicy = j1.i1_2.a(j1.j_2.a, verticalAlignment, composer, 48)
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = o2.a_2.c(composer, paddedModifier)
                    val constructor = n3.j_2.b
                    // This d0 opens the row node, which stays open until the p(true) after the
                    // count. Because of that, the checkbox, avatar, title and count become its
                    // children. composer.S decides between creating the node with constructor and
                    // calling n0.
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = n3.j_2.f
                    b0_2.t(setMeasurePolicy, composer, rowMeasurePolicy)
                    val setLocals = n3.j_2.e
                    b0_2.t(setLocals, composer, rowLocals)
                    val setCompositeKey = n3.j_2.g
                    // The composite key setter runs only when composer.S is true or when the value
                    // from composer.P differs from rowKey.
                    if (composer.S || composer.P() != rowKey) {
                        a1.k_2.v(rowKey, composer, rowKey, setCompositeKey)
                    }
                    val setModifier = n3.j_2.d
                    b0_2.t(setModifier, composer, rowModifier)
                    // The checkbox callback is keyed on item only, so a new selectedState instance
                    // on its own keeps the cached a1_2.
                    val itemChanged = composer.h(item)
                    var checkedChange = composer.P()
                    if (itemChanged || checkedChange === empty) {
                        checkedChange = a1_2(3, item, selectedState)
                        composer.k0(checkedChange)
                    }
                    val onCheckedChange = checkedChange as (Any?) -> Any?
                    val accent = AppColors.accent
                    val colorSchemeLocal = r0_2.a
                    val secondaryColor = (composer.j(colorSchemeLocal) as p0_2).s
                    val unspecified = v2.s_2.h
                    val scheme = composer.j(colorSchemeLocal) as p0_2
                    // scheme.P holds the default colors. The null check builds them at most once
                    // per scheme, and later rows reuse them.
                    var defaults = scheme.P
                    if (defaults == null) {
                        // Build the default checkbox colors once and cache them on the scheme.
                        val transparentDefault = v2.s_2.g
                        val primaryToken = b2.c_2.b
                        val disabledToken = b2.c_2.c
                        defaults = l0_2(r0_2.d(scheme, b2.c_2.d), transparentDefault, r0_2.d(scheme, primaryToken), transparentDefault,
                                v2.s_2.b(r0_2.d(scheme, disabledToken), 0.38f), transparentDefault, v2.s_2.b(r0_2.d(scheme, disabledToken), 0.38f),
                                r0_2.d(scheme, primaryToken), r0_2.d(scheme, b2.c_2.f), v2.s_2.b(r0_2.d(scheme, disabledToken), 0.38f),
                                v2.s_2.b(r0_2.d(scheme, b2.c_2.e), 0.38f), v2.s_2.b(r0_2.d(scheme, disabledToken), 0.38f))
                        scheme.P = defaults
                    }
                    val transparent = v2.s_2.g
                    // Each of the twelve colors uses its override unless that value equals 16L, in
                    // which case the matching default field is taken. For example, if
                    // AppColors.accent were 16L, the checked box would use defaults.c.
                    val checkmarkColor = if (unspecified != 16L) unspecified else defaults.a
                    val uncheckedCheckmarkColor = if (transparent != 16L) transparent else defaults.b
                    val checkedBoxColor = if (accent != 16L) accent else defaults.c
                    val uncheckedBoxColor = if (transparent != 16L) transparent else defaults.d
                    val disabledCheckedBoxColor = if (unspecified != 16L) unspecified else defaults.e
                    val disabledUncheckedBoxColor = if (transparent != 16L) transparent else defaults.f
                    val disabledIndeterminateBoxColor = if (unspecified != 16L) unspecified else defaults.g
                    val checkedBorderColor = if (accent != 16L) accent else defaults.h
                    // Only the unchecked border takes the scheme's s color, while the checked box
                    // and checked border use AppColors.accent.
                    val uncheckedBorderColor = if (secondaryColor != 16L) secondaryColor else defaults.i
                    val disabledBorderColor = if (unspecified != 16L) unspecified else defaults.j
                    val disabledUncheckedBorderColor = if (unspecified != 16L) unspecified else defaults.k
                    val disabledIndeterminateBorderColor = if (unspecified != 16L) unspecified else defaults.l
                    // The checkbox gets selected and the cached callback, and it is drawn before
                    // the 4-wide spacer and the avatar.
                    o0.a(selected, onCheckedChange, null, false, l0_2(checkmarkColor, uncheckedCheckmarkColor, checkedBoxColor,
                            uncheckedBoxColor, disabledCheckedBoxColor, disabledUncheckedBoxColor, disabledIndeterminateBoxColor,
                            checkedBorderColor, uncheckedBorderColor, disabledBorderColor, disabledUncheckedBorderColor,
                            disabledIndeterminateBorderColor), composer, 0)
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, 4f))
                    // The 40-size avatar box differs between groups and contacts through the value
                    // passed to ec.v1.a, and it gets AppColors.avatarBackground().
                    val avatarModifier = androidx.compose.foundation.a_2.b(ec.v1.a(androidx.compose.foundation.layout.c_2.l(modifier,
                            40f), if (group != null) p1.e_2.b(13) else p1.e_2.a), AppColors.avatarBackground(), i0_2.a)
                    val boxMeasurePolicy = j1.o.e(o2.c_2.Z, false)
                    val boxKey = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = o2.a_2.c(composer, avatarModifier)
                    // The box node opened here is closed by the p(true) after the icon or text, so
                    // only that one child sits inside it.
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    b0_2.t(setMeasurePolicy, composer, boxMeasurePolicy)
                    b0_2.t(setLocals, composer, boxLocals)
                    if (composer.S || composer.P() != boxKey) {
                        a1.k_2.v(boxKey, composer, boxKey, setCompositeKey)
                    }
                    b0_2.t(setModifier, composer, boxModifier)
                    // fontFamily starts as c4.r_2.c for the avatar text and can be changed later
                    // for the title.
                    var fontFamily = c4.r_2.c
                    // A group shows an icon tinted with the scheme's s color, while a contact
                    // shows text built from the title and address.
                    if (group != null) {
                        composer.a0(1198369415)
                        val icon = sf_2.a()
                        val tint = (composer.j(colorSchemeLocal) as p0_2).s
                        y1.v1.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifier, 20f), tint, composer, 432, 0)
                        composer.p(false)
                    } else {
                        composer.a0(1198641037)
                        val contact = item.contact()
                        val address: String?
                        if (contact != null) {
                            address = contact.address
                        } else {
                            address = null
                        }
                        // A contact with no address passes an empty string.
                        val avatarText = UiUtils.avatarText(title, address ?: "")
                        val avatarWeight = c4.k_2.Y
                        t6_2.b(avatarText, null, 0L, z_2.c(13), null, avatarWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                199680, 0, 130966)
                        composer.p(false)
                    }
                    composer.p(true)
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.p(modifier, spacing))
                    val titleWeight = c4.k_2.Z
                    val titleSize = z_2.c(15)
                    // The title keeps c4.r_2.c only when it ends with the ellipsis character. Any
                    // other title, including an empty one, switches to c4.r_2.a.
                    if (!title.endsWith("\u2026", false)) {
                        fontFamily = c4.r_2.a
                    }
                    if (!(1.0f > 0.0)) {
                        val message = nq.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // Weight 1 with fill set to true lets the title take the width left over after
                    // the avatar and the count.
                    t6_2.b(title, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L,
                            titleSize, null, titleWeight, fontFamily, 0L, null, 0L, 2, false, 1, 0, null, composer, 199680, 3120, 120724)
                    // A contact opens and closes an empty group, so each branch emits exactly one
                    // group.
                    if (group != null) {
                        composer.a0(-584890561)
                        val countText = group.count.toString()
                        val countStyle = (composer.j(z6_2.a) as y6_2).o
                        t6_2.b(countText, null, (composer.j(colorSchemeLocal) as p0_2).s, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                                countStyle, composer, 0, 0, 65530)
                        composer.p(false)
                    } else {
                        composer.a0(-584671484)
                        composer.p(false)
                    }
                    // This p(true) closes the row node, and the p(false) after it closes the group
                    // that a0 opened at the start of the row.
                    composer.p(true)
                    composer.p(false)
                }
                Unit
            }
            2 -> {
                val scope = scopeArg as k1.b_2
                val index = (itemArg as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (changedArg as Number).toInt()
                // In this case extra carries the selection callback, and state is the i1_2 handed
                // to the secondary action.
                val onSelect = extra as (Any?) -> Any?
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    val entry = (items as List<*>)[index] as ListEntry
                    composer.a0(202168619)
                    // The click action is rebuilt when onSelect or entry changes, but the
                    // secondary action only when entry changes. A different state instance on its
                    // own therefore keeps the old secondary action.
                    val clickKeysChanged = composer.f(onSelect) or composer.h(entry)
                    var click = composer.P()
                    if (clickKeysChanged || click === empty) {
                        click = ActionLambda(10, onSelect, entry, false)
                        composer.k0(click)
                    }
                    val onClick = click as () -> Any?
                    val entryChanged = composer.h(entry)
                    var secondary = composer.P()
                    if (entryChanged || secondary === empty) {
                        secondary = ActionLambda(11, entry, state as i1_2, false)
                        composer.k0(secondary)
                    }
                    val onSecondary = secondary as () -> Any?
                    EntryRows.entryRow(entry, onClick, onSecondary, composer, 0)
                    composer.p(false)
                }
                Unit
            }
            else -> {
                val scope = scopeArg as k1.b_2
                val index = (itemArg as Number).toInt()
                val composer = composerArg as c2.r_2
                val changed = (changedArg as Number).toInt()
                // Here state is the selection callback and extra is the currently selected key,
                // the reverse of case 2.
                val onSelect = state as (Any?) -> Any?
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (composer.f(scope)) 4 else 2)
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.V()
                } else {
                    // Each option is a Pair of key and label, and both are cast to String, so a
                    // non-String value throws ClassCastException.
                    val option = (items as List<*>)[index] as Pair<*, *>
                    composer.a0(1513696314)
                    val key = option.first as String
                    val label = option.second as String
                    val fillModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    // The click action captures the key and reaches the row through a_2.f, inside
                    // 16 by 14 padding.
                    val clickKeysChanged = composer.f(onSelect) or composer.f(key)
                    var click = composer.P()
                    if (clickKeysChanged || click === empty) {
                        click = ActionLambda(12, onSelect, key, false)
                        composer.k0(click)
                    }
                    val paddedModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.f(fillModifier,
                            false, null, click as () -> Any?, 7), 16f, 14f)
                    val verticalAlignment = o2.c_2.S0
                    val rowMeasurePolicy = j1.i1_2.a(j1.j_2.a, verticalAlignment, composer, 48)
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = o2.a_2.c(composer, paddedModifier)
                    val constructor = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    b0_2.t(n3.j_2.f, composer, rowMeasurePolicy)
                    b0_2.t(n3.j_2.e, composer, rowLocals)
                    val setCompositeKey = n3.j_2.g
                    if (composer.S || composer.P() != rowKey) {
                        a1.k_2.v(rowKey, composer, rowKey, setCompositeKey)
                    }
                    b0_2.t(n3.j_2.d, composer, rowModifier)
                    val labelSize = z_2.c(16)
                    if (!(1.0f > 0.0)) {
                        val message = nq.n_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The label gets weight 1 with fill set to true, so the checkmark is placed
                    // after it at the end of the row.
                    t6_2.b(label, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 0L, labelSize,
                            null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060)
                    // The checkmark appears only when key equals extra, and a null extra never
                    // matches a String key.
                    if (key == extra as String?) {
                        composer.a0(-1123826219)
                        y1.v1.b(se_2.a(), null, null, AppColors.accent, composer, 48, 4)
                    } else {
                        composer.a0(-478817720)
                    }
                    composer.p(false)
                    // This closes the row node, so the divider that follows is emitted outside the
                    // row, before the final p(false) closes the item group.
                    composer.p(true)
                    r4_2.c(null, 0.0f, AppColors.dividerColor(), composer, 0, 3)
                    composer.p(false)
                }
                Unit
            }
        }
    }
}
