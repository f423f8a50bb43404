// Stand-in for androidx.compose.material3.pulltorefresh.PullToRefreshBoxKt under its R8 name:
// a(...) is PullToRefreshBox in its lowered form (isRefreshing, onRefresh, modifier, state,
// contentAlignment, indicator, content, composer, changed, defaults), handed on to the material3
// PullToRefreshBox; a null state, alignment or indicator takes the library's default.
@file:Suppress("ClassName")

package a2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object o {
    /**
     * The defaults mask is ignored here, so a set default bit keeps the argument as passed and
     * only a null state, alignment or indicator falls back; the library's lowered PullToRefreshBox
     * would substitute each flagged default.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun a(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier,
        state: Any?,
        contentAlignment: Alignment?,
        indicator: Function3<BoxScope, Composer, Int, Any?>?,
        content: Function3<BoxScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val box: @Composable () -> Unit = {
            val pullState = state as PullToRefreshState? ?: rememberPullToRefreshState()
            PullToRefreshBox(
                isRefreshing,
                onRefresh,
                modifier,
                pullState,
                contentAlignment ?: Alignment.TopStart,
                indicator = {
                    if (indicator != null) {
                        indicator(this, currentComposer, 0)
                    } else {
                        PullToRefreshDefaults.Indicator(pullState, isRefreshing, Modifier.align(Alignment.TopCenter))
                    }
                },
            ) { content(this, currentComposer, 0) }
        }
        (box as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
