// Alias of foundation's LazyListState under the name the chat screens' files use (build/aliases/
// compose-ui.txt): each member goes to its ListCalls bridge (scrollTo to the library's
// scrollToItem, loadingGate to the state's scroll lock). The declaration never runs.
package app.ui4

interface ListRepository {
    suspend fun scrollTo(index: Int)

    val loadingGate: ScrollGate

    val layoutInfo: ListLayout

    suspend fun scrollToItem(index: Int, scrollOffset: Int)
}
