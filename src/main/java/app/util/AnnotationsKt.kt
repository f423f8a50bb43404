/*
 * Wraps annotations in e_2, either all of them or only the first whose computed name equals
 * fqName.
 */
package app.util

import wk.d_2
import wk.e_2
import pl.c_2

fun Array<Annotation>.wrapAnnotations(): ArrayList<e_2> =
    mapTo(ArrayList(size)) { e_2(it) }

fun Array<Annotation>.findAnnotation(fqName: c_2): e_2? =
    find { d_2.a(ec.w0_2.b(ec.w0_2.a(it))).b() == fqName }?.let { e_2(it) }
