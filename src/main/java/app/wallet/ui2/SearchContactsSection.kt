/*
 * Renders one of two parts of a contact search UI, chosen by variant. Variant 0 wraps a text
 * field's inner content in a box and, while the query is empty, draws a placeholder in textColor
 * before it. Any other value draws a search field bound to the query and a change callback,
 * followed by an 18f spacer. payload carries the placeholder String for variant 0 and the (String)
 * -> Unit callback otherwise, and a wrong type fails the cast on the first call.
 */
package app.wallet.ui2

import cc.solulu.wallet.R
import localization.Strings

/**
 * textColor colours the variant 0 placeholder and is handed to ColorContent for the other
 * variant's leading content.
 */
class SearchContactsSection(
    val query: String,
    val payload: Any?,
    val textColor: Long,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        return when (variant) {
            0 -> {
                // Text field decoration: placeholder shown while the query is empty
                val placeholder = payload as String
                val innerTextField = scope as (Any?, Any?) -> Any?
                val composer = composerArg as c2.r_2
                val changedIn = changedArg as Int
                // When bits 6 of changedIn are clear, 4 or 2 is OR'd in depending on
                // composer.h(innerTextField). For example, changedIn = 0 with h true gives 4, and
                // (4 and 0x13) = 4 differs from 18, so the body runs. changedIn = 18 is kept as
                // is, and 18 and 0x13 gives 18, so composer.V() is called instead.
                val changed = if ((changedIn and 6) == 0) {
                    changedIn or (if (composer.h(innerTextField)) 4 else 2)
                } else {
                    changedIn
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val boxPolicy = j1.o.e(o2.c_2.Y, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = o2.a_2.c(composer, o2.o.a)
                    val constructor = n3.j_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.n0()
                    }
                    c2.b0_2.t(n3.j_2.f, composer, boxPolicy)
                    c2.b0_2.t(n3.j_2.e, composer, locals)
                    val setKeyHash = n3.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        a1.k_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    c2.b0_2.t(n3.j_2.d, composer, materialized)
                    // Each branch opens a group under its own key through composer.a0, and the
                    // single p(false) after the if/else closes whichever one was opened.
                    if (this.query.length == 0) {
                        composer.a0(-1327915431)
                        val placeholderSize = fc.z_2.c(16)
                        y1.t6_2.b(
                            placeholder,
                            null,
                            textColor,
                            placeholderSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            3072,
                            3072,
                            122866,
                        )
                    } else {
                        composer.a0(1784359949)
                    }
                    composer.p(false)
                    // innerTextField is emitted on every pass after the optional placeholder, with
                    // the flag bits (changed and 0xe) passed along.
                    s6.d_2.k(changed and 0xe, innerTextField, composer, true)
                } else {
                    composer.V()
                }
                Unit
            }
            else -> {
                // "Search contacts" field item
                val onQueryChange = payload as (String) -> Unit
                scope as k1.b_2
                val composer = composerArg as c2.r_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val placeholder = Strings.get(R.string.search_contacts)
                    // The leading content wraps ColorContent(textColor, 1, 0) under a fixed key,
                    // so it shares the textColor used by the variant 0 placeholder.
                    val leading = k2.p.d(290817367, ColorContent(textColor, 1, 0.toByte()), composer)
                    SearchFields.searchField(this.query, onQueryChange, placeholder, leading, composer, 3072)
                    j1.c_2.a(composer, androidx.compose.foundation.layout.c_2.f(o2.o.a, 18f))
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
