package app.scroll

/**
 * A lazy list's key lambda under the R8 name `relay.ActionLambda` kind 5 builds it by (kind 21,
 * mapper, items): an index to the key [key] gives its item.
 */
fun q0_2(@Suppress("UNUSED_PARAMETER") kind: Int, key: (Any?) -> Any?, items: List<*>): (Any?) -> Any? =
    { index -> key(items[(index as Number).toInt()]) }
