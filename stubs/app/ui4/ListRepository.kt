// Alias of foundation's LazyListState under the name the chat screens' files use (build/aliases/
// compose-ui.txt): scrollTo(index) goes to ListCalls.scrollTo, the library's scrollToItem. The
// declaration never runs.
package app.ui4

interface ListRepository {
    suspend fun scrollTo(index: Int)
}
