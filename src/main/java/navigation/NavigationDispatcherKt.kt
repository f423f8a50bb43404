package navigation

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import app.backhandler2.BackDispatcherOwner
import cc.solulu.wallet.R
import viewtree.ViewParents

/**
 * Static local that defaults to null, so the lookup below falls back to view tags when nothing
 * provides an owner.
 */
val LocalNavigationDispatcher: CompositionLocal<BackDispatcherOwner?> = staticCompositionLocalOf { null }

@Composable
fun resolveNavigationDispatcher(): BackDispatcherOwner? {
    // An owner provided through composition takes priority over any view tag.
    val current = LocalNavigationDispatcher.current
    if (current != null) return current

    // Fall back to the owner stored as a tag on the hosting view or one of its ancestors.
    var view = LocalView.current
    while (true) {
        val tag = view.getTag(R.id.view_tree_navigation_event_dispatcher_owner)
        if (tag is BackDispatcherOwner) return tag
        // The walk stops once the parent is null or not a View.
        view = ViewParents.parentOf(view) as? View ?: break
    }

    return null
}
