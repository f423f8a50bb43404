package compose.util

import androidx.compose.runtime.Composable

/** [ComposeProxyUtils.backHandler] as the route table (NavRouteContent's route 5) calls it, top-level. */
@Composable
fun backHandler(onBack: () -> Unit) = ComposeProxyUtils.backHandler(onBack)
