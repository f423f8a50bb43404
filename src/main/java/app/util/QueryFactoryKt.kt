/*
 * Forwards every argument, in order and unchanged, to the i_2 constructor and returns the new i_2.
 */
package app.util

import k9.i_2
import m9.g_2

@JvmField
var queryFactoryIconCache: b3.f_2? = null

internal fun <T : Any> createQuery(
    identifier: Int,
    queries: Array<String>,
    driver: g_2,
    fileName: String,
    label: String,
    query: String,
    mapper: (i_2) -> T,
): i_2 = i_2(
    identifier,
    queries,
    driver,
    fileName,
    label,
    query,
    mapper,
)
