/*
 * Draws the group info screen's body as a three-argument function that takes the padding, the
 * composer and an int of changed flags. invoke first widens the flags with the padding's own
 * change bit. It then either calls composer.V() or builds a modifier from the padding and passes a
 * list content object to fc.q_2.a. That content object, an EmojiPanelContent built from every
 * stored field, is reused from composer.P() unless an input reports a change or nothing is stored
 * yet.
 */
package app.wallet.ui2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import app.chat.ThreadInfo
import app.chat.WalletInfo

/**
 * The group info screen's body: a lazy list, within the scaffold's padding, of the group's rows
 * ([EmojiPanelContent], the list builder of these captures). The receiver gets the padding, the
 * composer and the changed flags in that order.
 */
class PaddedScreenContent(
    val count: Int,
    val context: Context?,
    val onAction: () -> Unit,
    val onShare: Function1<*, *>,
    val state1: c2.i1_2<Any?>,
    val state2: c2.i1_2<Any?>,
    val state3: c2.i1_2<Any?>,
    val state4: c2.i1_2<Any?>,
    val state5: c2.i1_2<Any?>,
    val state6: c2.i1_2<Any?>,
    val state7: c2.i1_2<Any?>,
    val state8: c2.i1_2<Any?>,
    val state9: c2.i1_2<Any?>,
    val state10: c2.i1_2<Any?>,
    val state11: c2.i1_2<Any?>,
    val state12: c2.i1_2<Any?>,
    val state13: c2.i1_2<Any?>,
    val state14: c2.i1_2<Any?>,
    val state15: c2.i1_2<Any?>,
    val state16: c2.i1_2<Any?>,
    val state17: c2.i1_2<Any?>,
    val state18: c2.i1_2<Any?>,
    val state19: c2.i1_2<Any?>,
    val scope: CoroutineScope?,
    val wallet: WalletInfo?,
    val thread: ThreadInfo?
) : Function3<Any?, Any?, Any?, Any?> {
    /** A cell as the type the list's row takes it (the same state object). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> c2.i1_2<Any?>.cell() = this as app.callbacks.MutableState<T>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1, p2 and p3 are cast without checks, so a caller passing other types gets a
        // ClassCastException before anything is drawn.
        val padding = p1 as j1.b1_2
        val composer = p2 as c2.r_2
        var changed = p3 as Int
        // The padding's flag is computed only when bits 2 and 4 (mask 6) are both clear. For
        // example, changed = 0 becomes 4 when composer.f(padding) is true and 2 otherwise, while a
        // caller that already set either bit keeps its value.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.f(padding)) 4 else 2
        }
        // The second argument is false only when the bits under mask 0x13 equal 18, meaning bits 2
        // and 16 are set and bit 1 is clear. For example, changed = 18 gives false, while changed
        // = 4 or 19 gives true.
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            val modifier = androidx.compose.foundation.layout.b_2.g(o2.o.a, padding)
                .i(androidx.compose.foundation.layout.c_2.b)
            // This uses or, not ||, so every check on composer runs on each pass even after one
            // returns true, and they all fold into one flag.
            val invalid = composer.h(wallet) or composer.h(thread) or composer.h(scope) or composer.h(context) or
                composer.f(onAction) or composer.f(onShare) or composer.d(count)
            var contentValue = composer.P()
            if (invalid || contentValue === c2.l_2.a) {
                // context, scope, wallet and thread must be non-null whenever the content has to
                // be rebuilt, because the !! calls throw otherwise.
                val content = EmojiPanelContent(
                    count, context!!, onAction, onShare as Function1<Any?, Unit>,
                    state1.cell(), state2.cell(), state3.cell(), state4.cell(), state5.cell(), state6.cell(), state7.cell(), state8.cell(), state9.cell(), state10.cell(),
                    state11.cell(), state12.cell(), state13.cell(), state14.cell(), state15.cell(), state16.cell(), state17.cell(), state18.cell(), state19.cell(),
                    scope!!, wallet!!, thread!!
                )
                composer.k0(content)
                contentValue = content
            }
            // Whichever object contentValue holds, fresh or returned by composer.P(), must be a
            // Function1 here.
            fc.q_2.a(0, 254, contentValue as Function1<*, *>, composer, null, null, null, null, null, modifier, false)
        } else {
            composer.V()
        }
        return Unit
    }
}
