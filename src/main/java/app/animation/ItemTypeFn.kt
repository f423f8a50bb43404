package app.animation

import app.wallet.ui2.IndexedItemAccessor

/**
 * The content type of a lazy list's or grid's item (none: the item is read, as the list's own
 * `contentType = { null }` does), under the name and argument order the task lists build it by
 * (`TasksLambda` kinds 3, 4, 7): [IndexedItemAccessor].
 */
fun ItemTypeFn(kind: Int, items: List<*>): (Any?) -> Any? = IndexedItemAccessor(items, kind)

/** [ItemTypeFn] under the R8 name `relay.ActionLambda` kind 5 builds it by (kind 6, items). */
fun q_2(kind: Int, items: List<*>): (Any?) -> Any? = ItemTypeFn(kind, items)
