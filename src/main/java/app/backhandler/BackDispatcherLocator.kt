/*
 * Finds the BackDispatcherOwner for the current composition from three sources in turn, stopping
 * at the first hit: the value held in dispatcherLocal, then an owner tagged on the current view or
 * one of its parents, then a context in the LocalContext wrapper chain; null comes back when all
 * three fail.
 */
package app.backhandler

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.navigation.BackDispatcherOwner
import app.ui3.ViewTree
import app.callbacks.g0_2
import app.callbacks.h0_2
import cc.solulu.wallet.R

object BackDispatcherLocator {
    @JvmField val dispatcherLocal = h0_2(g0_2(18))

    @Composable
    fun findDispatcherOwner(): BackDispatcherOwner? {
        var result = dispatcherLocal.current as BackDispatcherOwner?
        if (result == null) {
            var view: View? = LocalView.current
            // Walk up the view tree looking for a tagged owner
            while (view != null) {
                result = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? BackDispatcherOwner
                if (result != null) {
                    break
                }
                // A parent that is not a View becomes null through the safe cast, and that ends
                // the walk.
                view = (ViewTree.parentOf(view) as? View)
            }
        }
        if (result == null) {
            var context: Context? = LocalContext.current
            var result2 : Context? = null
            // Only ContextWrapper instances are tested, each unwrapped through baseContext, so a
            // context that is not a wrapper ends the search without being checked.
            while (context is ContextWrapper) {
                if (context is BackDispatcherOwner) {
                    result2 = context
                    break
                }
                context = context.baseContext
            }
            result = result2 as BackDispatcherOwner?
        }
        return result
    }
}
