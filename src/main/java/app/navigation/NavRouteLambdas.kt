package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.AssetBalance
import app.chat.ChatRepository
import app.chat.ChatStore2
import app.scan.ScanHandler
import r8.a0_2

// The route table's (NavRouteContent's) navigation actions, by kind, over its one controller: the
// lambdas of AppNavGraph's and MainTabsGraph's routes in their compiled groups.

/** The no-argument actions that open a route or go back, by kind: NavigationCommand's. */
class AuthOutcome(private val navController: a0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        NavigationCommand(navController, kind).invoke()
    }
}

/** The back actions, by kind: PopBackAction's. */
class ListElementConverter(private val navController: a0_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        PopBackAction(navController, kind).invoke()
    }
}

/** A group's add-members (kind 0) and group-info (other kinds) routes for [threadId]: GroupRouteAction's. */
class CallInfo2(private val navController: a0_2, private val threadId: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        GroupRouteAction(navController, threadId, kind).invoke()
    }
}

/** The one-argument actions, by kind: the id or text each route's screen hands on. */
class AccessListItem(private val navController: a0_2, private val kind: Int) : (Any?) -> Unit {
    /** The chat-code scanner's result (route chatscan), as the route table builds it with the destination's scope. */
    constructor(navController: a0_2, @Suppress("UNUSED_PARAMETER") scope: AnimatedContentScope) : this(navController, -1)

    override fun invoke(arg: Any?) {
        // The asset page's receive (kind 17) hands on the asset; the others a string.
        if (kind == 17) return navController.navigate("receive/${(arg as AssetBalance).chain.id}")
        val value = arg as String?
        when (kind) {
            2, 5, 9, 11 -> navController.navigate("chat/$value")
            3, 6 -> navController.navigate("chatcontact/$value")
            8, 15 -> navController.navigate("chatpeertx/$value")
            // The key scanner (chatkeyscan): a parsable contact goes to the store as such, anything else as raw text.
            14 -> {
                navController.popBackStack()
                val info = ChatRepository.parseContact(value.orEmpty())
                if (info != null) ChatStore2.probeResult.value = info else ChatStore2.probeRunning.value = value
            }
            // The wallet scanner (scan): the screen below acts on the text.
            18 -> {
                navController.popBackStack()
                ScanHandler.handle(value.orEmpty())
            }
            // The chat-code scanner (chatscan).
            -1 -> {
                navController.popBackStack()
                ChatStore2.scannedChatKey.value = value?.trim()
            }
        }
    }
}

/**
 * The two-argument actions: kind 0 opens the browser (url, title), kind 2 the send form for the
 * asset page's asset and token (its lookup key, none when empty).
 */
class FfiConverterHelper(private val navController: a0_2, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> NavCommands.openBrowser(navController)(first as String, second as String)
            2 -> NavCommands.openSend(navController)((first as AssetBalance).chain.id, (second as String).ifEmpty { null })
        }
    }
}

/** The main shell (route main): AppScreens.AppRoot. */
@Composable
fun AppRoot(navController: a0_2) = AppScreens.AppRoot(navController, currentComposer as app.callbacks.r_2, 0)
