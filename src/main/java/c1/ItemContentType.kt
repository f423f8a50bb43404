package c1

import app.wallet.ui2.IndexedItemAccessor

/**
 * A lazy list's content type (none) under the R8 name the Discover list (`relay.ComposeActionLambda`
 * kind 6) builds it by for a category's dApps (kind 11, items): [IndexedItemAccessor].
 */
fun q_2(kind: Int, items: List<*>): (Any?) -> Any? = IndexedItemAccessor(items, kind)
