/*
 * Renders a pull-to-refresh body: a header, then a LazyColumn whose item block is a
 * PullToRefreshListContent. Compose calls the object through the Function3 override, which
 * forwards to the composable invoke. Every MutableState field is handed to the list content
 * unchanged, so the caller and the list share the same state objects.
 */
package app.wallet.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.chat.ChatThread
import app.chat.GroupInfo
import kotlinx.coroutines.CoroutineScope
import java.util.HashMap

/**
 * Content of a PullToRefreshBox: a header built from the box scope, then a lazy column
 * with 10dp spacing and 12dp top/bottom padding whose items come from
 * [PullToRefreshListContent].
 */
class PullToRefreshContent(
    val context: Context,
    val activityContext: Context,
    val lifecycleOwner: androidx.lifecycle.v_2,
    val nameText: MutableState<String>,
    val pendingState: MutableState<Any?>,
    val listState: MutableState<Any?>,
    val errorState: MutableState<Any?>,
    val searchState: MutableState<Any?>,
    val messageSource: MutableState<Any?>,
    val userSource: MutableState<Any?>,
    val menuState: MutableState<Any?>,
    val sortState: MutableState<Any?>,
    val countState: MutableState<Any?>,
    val flagState: MutableState<Any?>,
    val indicatorState: MutableState<Any?>,
    val retryState: MutableState<Any?>,
    val offsetState: MutableState<Any?>,
    val query: String,
    val token: String,
    val cacheMap: HashMap<String, Any>,
    val session: LazyListState,
    val scope: CoroutineScope,
    val group: GroupInfo?,
    val chat: ChatThread?,
    val isGroup: Boolean,
) : Function3<androidx.compose.foundation.layout.a_2, Composer, Int, Unit> {
    // Compose calls the instance as the lowered lambda it is handed as (a Function3); the call goes
    // on to the composable invoke below.
    override fun invoke(p1: androidx.compose.foundation.layout.a_2, p2: Composer, p3: Int) {
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(p1, p2, p3)
    }
    /**
     * Wraps the composable invoke so that the Function3 override has a ComposableLambda to pass
     * the raw Composer and change flags to.
     */
    private val content: @Composable (androidx.compose.foundation.layout.a_2) -> Unit = { invoke(it) }

    /**
     * The JvmName keeps this overload's JVM name apart from the Function3 override.
     */
    @Composable
    @JvmName("content")
    operator fun invoke(scope: androidx.compose.foundation.layout.a_2) {
        // The header is emitted in the box scope before the list, so it is not one of the lazy
        // items.
        BiometricLockHelper.PullToRefreshHeader(scope.b())
        // This 14dp horizontal inset applies to the column itself, while contentPadding below pads
        // only the top and bottom of the scrolled content.
        val contentModifier = androidx.compose.foundation.layout.c_2.b.padding(horizontal = 14.dp)
        val arrangement = Arrangement.spacedBy(10.dp)
        // Arguments are start, top, end, bottom. With three items, the column has 12 + 10 + 10 +
        // 12 = 44dp that no item covers.
        val contentPadding = PaddingValues(0.dp, 12.dp, 0.dp, 12.dp)

        // Only these keys rebuild the item block. The other state holders and isGroup keep the
        // values from the build whose keys still match.
        val content = remember(nameText, chat, group, context, cacheMap, session, this.scope, query, activityContext, token, pendingState, lifecycleOwner) {
            PullToRefreshListContent(
                context,
                activityContext,
                lifecycleOwner,
                nameText,
                listState,
                errorState,
                searchState,
                pendingState,
                messageSource,
                userSource,
                menuState,
                sortState,
                countState,
                flagState,
                indicatorState,
                retryState,
                offsetState,
                query,
                token,
                cacheMap,
                session,
                this.scope,
                group,
                chat,
                isGroup,
            )
        }

        // The caller's session holds the scroll position, so it survives recomposition of this
        // content.
        LazyColumn(
            modifier = contentModifier,
            state = session,
            contentPadding = contentPadding,
            verticalArrangement = arrangement,
            content = content,
        )
    }
}
