// Kind 22 of the left-out app/scroll/DispatchLambda.kt (an R8 merge of library lambdas) under the
// name the history list calls it by: foundation's LazyListScope.items(list, key) key lambda,
// index -> key(items[index]).
package app.scroll

fun DispatchLambda(kind: Int, key: (Any?) -> Any?, items: List<*>): (Int) -> Any = when (kind) {
    22 -> { index -> key(items[index]) as Any }
    else -> throw IllegalArgumentException("DispatchLambda kind $kind")
}
