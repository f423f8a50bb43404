package app.wallet.ui2

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** Animated scroll to the item just before [index]. */
fun scrollToPreviousItem(state: LazyListState, index: Int): suspend CoroutineScope.() -> Unit = {
    state.animateScrollToItem(index - 1)
}

/** Scroll to the item at [index]. */
fun scrollToItemAt(state: LazyListState, index: Int): suspend CoroutineScope.() -> Unit = {
    state.scrollToItem(index)
}
