// Shapes only, for `app.ui.DispatchAction` kind 16 (`state.submit(onBind.resolve(text))`): the tree
// holds neither member (its `ListRepository` is LazyListState's name elsewhere, its `ApiClient` a
// `Chain`) and nothing builds that kind, so both refuse.
package app.ui

import app.chat.ApiClient
import app.ui4.ListRepository

internal fun ListRepository.submit(value: Any?): Unit =
    throw UnsupportedOperationException("ListRepository.submit($value) is not in the tree")

internal fun ApiClient.resolve(text: String): Any? =
    throw UnsupportedOperationException("$this.resolve($text) is not in the tree")
