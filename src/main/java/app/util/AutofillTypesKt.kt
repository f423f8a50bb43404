/*
 * Converts strings to d_2 autofill types and reads their entries back.
 */
package app.util

import app.autofill.d_2
import pj.j0_2

internal fun String.toAutofillType(): d_2 =
    d_2(j0_2.e(this))

fun autofillHints(contentType: p2.l_2): Array<String> =
    (contentType as d_2).b.toTypedArray()
