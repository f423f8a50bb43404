/*
 * Maps one argument to a value chosen by kind: field extraction such as inbox, user, dApp or
 * transaction ids, small string formats, saving a fresh balance into the stored token list, and
 * rebuilding values from saved lists. Kinds 2 to 6 and 14 ignore p1 and return Unit. Kind 29 works
 * only when built through the secondary constructor, which stores the semantics lambda; a
 * ValueMapper(29) from the primary constructor throws NullPointerException on invoke.
 */
package app.wallet.ui2

import app.chat.AssetBalance
import app.chat.Chain
import app.chat.GroupMember
import app.chat.LinkEntry
import app.chat.TxRecord
import app.lab.JoinRequestItem
import app.wallet.ui3.TokenListLoader
import wallet.signing.DApp
import java.math.BigDecimal

/**
 * Small single-argument conversions, selected by [kind].
 */
@Suppress("unused", "UNCHECKED_CAST")
class ValueMapper(val kind: Int) : Function1<Any?, Any?> {
    // Kind 29's semantics block, built by its constructor.
    private var anchorSemantics: ((Any?) -> Any?)? = null

    /**
     * Kind 29: material3's exposed-dropdown anchor semantics over the box scope's captures, as
     * DropdownContent's field builds it (app.ui5.DropdownAnchorLambdas hands it on to the library's).
     */
    constructor(
        expanded: Boolean,
        expandedDescription: String?,
        collapsedDescription: String?,
        toggleDescription: String?,
        onExpandedChange: Any?,
        keyboardController: Any?,
    ) : this(29) {
        anchorSemantics = app.ui5.DropdownAnchorLambdas.anchorSemantics(
            expanded, expandedDescription, collapsedDescription, toggleDescription, onExpandedChange, keyboardController,
        )
    }

    override fun invoke(p1: Any?): Any? {
        val a = Unit
        return when (kind) {
            0 -> (p1 as GroupMember).inboxId
            1 -> (p1 as JoinRequestItem).userId
            2 -> a
            3 -> a
            4 -> a
            5 -> a
            6 -> a
            7 -> (p1 as GroupMember).inboxId
            8 -> "recent-${(p1 as LinkEntry).host}"
            9 -> (p1 as DApp).id
            // Wraps the text in double quotes as it is, e.g. abc becomes "abc".
            10 -> "\"${p1 as String}\""
            11 -> (p1 as String).takeIf { it.startsWith("wc:") }
            // Two lowercase hex digits per byte; a negative byte wraps, so -1 gives ff.
            12 -> "%02x".format((p1 as Byte))
            13 -> "%02x".format((p1 as Byte))
            14 -> a
            15 -> {
                val balance = p1 as AssetBalance
                val price = balance.price
                // Cached balances are skipped; a fresh one updates every stored entry with the
                // same display symbol and saves the list, adding nothing when no entry matches.
                if (!balance.isCached) {
                    TokenListLoader.save(
                        TokenListLoader.load().map { entry ->
                            if (entry.displaySymbol() == balance.displaySymbol()) {
                                // Balance is always taken over; the price only when it is known.
                                entry.copy(
                                    amount = balance.amount,
                                    price = if (price > BigDecimal.ZERO) price else entry.price,
                                )
                            } else {
                                entry
                            }
                        },
                    )
                }
                a
            }
            // Hash, symbol and direction are joined with no separator, so one hash with two tokens
            // yields two ids, e.g. 0xabUSDTin.
            16 -> (p1 as TxRecord).hash + p1.symbol + p1.direction
            17 -> (p1 as TxRecord).hash + p1.symbol + p1.direction
            18 -> (p1 as AssetBalance).displaySymbol()
            19 -> (p1 as Chain).payload
            // True for anything that is not a y3.t_2, null included.
            20 -> p1 !is y3.t_2
            // Half-open range text, e.g. b 2 and c 5 give [2, 5).
            21 -> (p1 as y3.q_2).let { "[${it.b}, ${it.c})" }
            22 -> {
                // Needs at least four slots; a slot holding false or null becomes null, any other
                // is passed through the restore function and cast.
                val list = p1 as List<Any?>
                val restore = y3.d0_2.h.X as (Any) -> Any?
                y3.l0_2(
                    list[0].let { if (it == false || it == null) null else restore(it) as y3.f0_2 },
                    list[1].let { if (it == false || it == null) null else restore(it) as y3.f0_2 },
                    list[2].let { if (it == false || it == null) null else restore(it) as y3.f0_2 },
                    list[3].let { if (it == false || it == null) null else restore(it) as y3.f0_2 },
                )
            }
            23 -> {
                val list = p1 as List<Any?>
                val spans = list[1].let {
                    if (it == false || it == null) null else (y3.d0_2.a.X as (Any) -> Any?)(it) as List<*>
                }
                // The spans slot may be empty, but a null text throws NullPointerException.
                val text = list[0] as String?
                y3.g_2(spans, text!!)
            }
            24 -> j4.l_2(p1 as Int)
            25 -> j4.p((p1 as List<Float>)[0], p1[1])
            26 -> {
                val list = p1 as List<*>
                val restore = y3.d0_2.q.s as (Any) -> Any?
                val first = list[0].let { if (it != null) restore(it) as k4.o else null }!!.a
                val second = list[1].let { if (it != null) restore(it) as k4.o else null }!!.a
                j4.q_2(first, second)
            }
            27 -> c4.k_2(p1 as Int)
            28 -> j4.a_2(p1 as Float)
            29 -> anchorSemantics!!.invoke(p1)
            else -> {
                // Needs two non-null Int slots, start then end; a null one throws
                // NullPointerException.
                val list = p1 as List<*>
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                y3.m0_2(y3.e0.b(start, end))
            }
        }
    }

}
