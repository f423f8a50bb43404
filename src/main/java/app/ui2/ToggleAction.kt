/*
 * A no-argument action whose behaviour is chosen by kind, with target's type depending on kind.
 * Kind 0 finds the activity hosting a view and sets light status and navigation bars from flag
 * through an API-level-specific insets controller. Kind 1 resets a Compose state, stores the
 * inverse of flag as the earpiece setting both in memory and in shared preferences, and starts a
 * background task while a voice session exists. Any other kind passes the inverse of flag to a
 * callback held in target.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.runtime.MutableState
import app.chat.BackgroundTask
import app.chat.VoicePlayer
import app.wallet.ui2.setFlag
import insets.InsetsControllerApi
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import kotlinx.coroutines.launch
import res.StringResources
import viewsupport.ViewHandle
import windowing.InsetsControllerBase

class ToggleAction : () -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val flag: Boolean

    @JvmField
    val target: Any?

    constructor(state: MutableState<Any?>, flag: Boolean) {
        // Kind 1 always pairs with the MutableState target that invoke resets.
        kind = 1
        this.flag = flag
        target = state
    }

    /**
     * target must fit kind: a View for 0, a MutableState for 1 and a (Boolean) -> Unit otherwise,
     * or the cast in invoke throws ClassCastException.
     */
    constructor(flag: Boolean, kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    override fun invoke() {
        var activity: Activity? = null
        when (kind) {
            0 -> {
                val view = target as View
                var context: Context = view.context
                // Walk the wrapper chain up to the hosting activity.
                while (true) {
                    if (context is Activity) {
                        activity = context
                        break
                    }
                    // A context that is neither an Activity nor a wrapper ends the search with no
                    // activity, and invoke then does nothing.
                    if (context !is ContextWrapper) {
                        break
                    }
                    context = context.baseContext
                }
                if (activity != null) {
                    val window: Window? = activity.window
                    if (window != null) {
                        val handle = ViewHandle(view)
                        val sdk = Build.VERSION.SDK_INT
                        // API 35 and up gets InsetsControllerApi35, 30 to 34 gets
                        // InsetsControllerApi30 and anything older gets InsetsControllerApi; for
                        // example, SDK 33 uses the API 30 controller.
                        val controller: InsetsControllerBase = if (sdk >= 35) {
                            InsetsControllerApi35(window, handle)
                        } else if (sdk >= 30) {
                            InsetsControllerApi30(window, handle)
                        } else {
                            InsetsControllerApi(window, handle)
                        }
                        controller.setLightStatusBars(flag)
                        controller.setLightNavigationBars(flag)
                    }
                }
            }
            1 -> {
                setFlag(target as MutableState<Any?>, false)
                // The earpiece setting is the inverse of flag, so flag true stores false.
                val enabled = !flag
                VoicePlayer.useEarpiece.value = enabled
                StringResources.context().getSharedPreferences("solulu_voice", 0).edit().putBoolean("earpiece", enabled).apply()
                // The background task is launched only while a session exists; with no session,
                // the new setting is stored but nothing is launched.
                if (VoicePlayer.session != null) {
                    VoicePlayer.scope.launch(block = BackgroundTask(2, 11, null))
                }
            }
            else -> {
                // The callback also gets the inverse of flag: flag false invokes it with true.
                @Suppress("UNCHECKED_CAST")
                (target as (Boolean) -> Unit).invoke(!flag)
            }
        }
    }
}
