/*
 * Compares values by one of several orderings chosen by kind, with context holding whatever state
 * that branch casts it to. Most branches consult a comparator from context first and use a field
 * of the items only to break a tie. Any kind outside 0 to 8 expects context to be another
 * SortComparator and chains to it.
 */
package types.substitution

import android.util.Rational
import app.audio.AudioDevice
import app.chat.AssetBalance
import app.chat.Chain
import app.chat.ChatListComparator
import app.chat.ChatThread
import app.chat.GroupMember
import app.lab.Candidate
import app.lab.FallbackOrderComparator
import app.layout.LayoutOrder
import app.ordering.ValueOrdering
import app.sortentry.SortEntry
import app.sortkey.SortKey
import app.wallet.ui2.ItemComparator

// One comparator class for several orderings; kind selects which one and context holds its state.
class SortComparator(val context: Any, val kind: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return when (kind) {
            1 -> {
                val aa = a as AudioDevice?
                val bb = b as AudioDevice?
                if (aa == null) {
                    if (bb == null) {
                        0
                    } else {
                        -1
                    }
                } else {
                    if (bb == null) {
                        1
                    } else {
                        // Devices of the same class are equal whatever their position in the list.
                        if (aa::class.java == bb::class.java) return 0
                        // Whichever of the two classes comes first in the order list sorts first.
                        val list = context as List<Class<*>?>
                        val frameworkSettingsIterator = list.iterator()
                        var frameworkSettings: Class<*>?
                        var candidate: Class<*>?
                        while (true) {
                            // Reaching the end with no match leaves frameworkSettings null, so the
                            // result below is 1.
                            if (!frameworkSettingsIterator.hasNext()) {
                                frameworkSettings = null
                                break
                            }
                            frameworkSettings = frameworkSettingsIterator.next()
                            candidate = frameworkSettings
                            if (candidate == aa::class.java || candidate == bb::class.java) {
                                break
                            }
                        }
                        // The class met first decides: a's class listed before b's gives -1,
                        // otherwise 1.
                        if (frameworkSettings == aa::class.java) {
                            -1
                        } else {
                            1
                        }
                    }
                }
            }
            4 -> {
                val i = (context as FallbackOrderComparator).compare(a as Candidate, b as Candidate)
                if (i != 0) return i
                // A tie on the context comparator falls back to ascending eventId.
                var aa = (a as Candidate).eventId.compareTo((b as Candidate).eventId)
                aa
            }

            3 -> {
                val i = (context as ChatListComparator).compare(a, b)
                if (i != 0) return i
                // The operands are swapped, so on a tie the larger lastAtMs comes first.
                var aa = (b as ChatThread).lastAtMs.compareTo((a as ChatThread).lastAtMs)
                aa
            }

            // Kind 0 orders by the text of whatever the context function returns for each
            // KotlinType.
            0 -> ValueOrdering.compareValues((context as (Any?) -> Any?)(a as KotlinType).toString(), (context as (Any?) -> Any?)(b as KotlinType).toString())
            2 -> {
                val i = (context as ChatListComparator).compare(a, b)
                if (i != 0) return i
                // A tie is broken by each chain's position in Chain.ORDERED.
                var aa = Chain.ORDERED.indexOf((a as AssetBalance).chain).compareTo(Chain.ORDERED.indexOf((b as AssetBalance).chain))
                aa
            }

            5 -> {
                val i = (context as ItemComparator).compare(a as GroupMember, b as GroupMember)
                if (i != 0) return i
                // A tie is broken by address.
                var aa = a.address.compareTo((b as GroupMember).address)
                aa
            }

            6 -> {
                var aa = a as Rational
                var frameworkSettings = b as Rational
                var target = context as Rational
                // Closeness to the target is a ratio no larger than 1 for positive values: with
                // target 4/3, a = 3/2 gives 1.333/1.5 ≈ 0.889, and 1 gives 0.75.
                var c = (if (aa.toFloat() > target.toFloat()) target.toFloat() / aa.toFloat() else aa.toFloat() / target.toFloat())
                var c1 = (if (frameworkSettings.toFloat() > target.toFloat()) target.toFloat() / frameworkSettings.toFloat() else frameworkSettings.toFloat() / target.toFloat())
                // Comparing b's closeness to a's puts the nearer ratio first: 0.75 against 0.889
                // is negative, so 3/2 sorts before 1.
                var i = c1.compareTo(c)
                i
            }

            7 -> {
                val order = context as LayoutOrder
                // Both values become Long and are ordered by the rank the layout order gives them.
                var aa = order.rank((a as Number).toLong()).compareTo(order.rank((b as Number).toLong()))
                aa
            }

            8 -> {
                // On a tie, SortKey.ORDER compares the two keys.
                val i = (context as Comparator<SortEntry<*>>).compare(a as SortEntry<*>, b as SortEntry<*>)
                if (i != 0) return i
                var aa = SortKey.ORDER.compare(a.key, (b as SortEntry<*>).key)
                aa
            }

            else -> {
                // Delegates to the chained SortComparator first, then uses ascending rank on a
                // tie.
                val i = (context as SortComparator).compare(a, b)
                if (i != 0) return i
                var aa = (a as SortEntry<*>).rank.compareTo((b as SortEntry<*>).rank)
                aa
            }
        }
    }

    constructor(comparator: Comparator<*>) : this(comparator, 8)
    constructor(order: List<*>) : this(order, 1)

}
