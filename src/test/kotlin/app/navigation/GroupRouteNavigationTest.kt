/*
 * Hosts a two-destination navigation graph in a plain ComponentActivity under Robolectric and
 * drives it only through the semantics tree. The graph is passed to ScreenContentLambda, which is
 * called as a function with the current composer. Each destination draws TopBar with a title
 * resource and a click callback: GroupRouteAction(nav, "g1", 0) on "chats" and PopBackAction(nav,
 * 0) on the add-members route. The test clicks the only clickable node, idles the main looper and
 * then reads the route and the visible texts, so each check sees the screen after navigation and
 * recomposition have finished.
 */
package app.navigation

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import app.nav.lifecycle.ScreenContentLambda
import app.wallet.ui2.MessageLambda
import cc.solulu.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * Two routes in a NavHost, hosted through the first-commit ScreenContentLambda (NavHost's lowered
 * restart lambda), each drawn as SectionRenderer's mode 1 draws its top bar (TopAppBar titled by the
 * first-commit MessageLambda, an IconButton as navigation icon: its icon lambda, ScreenContentLambda2,
 * does not compile yet); the first-commit GroupRouteAction opens the group route and PopBackAction
 * goes back.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class GroupRouteNavigationTest {
    @Test
    fun topBarActionOpensTheGroupRouteAndBackReturns() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // It is assigned inside the composition, so it can only be read after setContent has
        // composed; reading it earlier throws UninitializedPropertyAccessException.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            // Keyed on nav, so the graph is built once per controller instead of on every
            // recomposition.
            val graph = remember(nav) {
                nav.createGraph(startDestination = "chats") {
                    // The test expects this action to fill {threadId} with "g1", because the
                    // argument is asserted after the first click.
                    composable("chats") { TopBar(R.string.messages, GroupRouteAction(nav, "g1", 0)) }
                    composable("chataddmembers/{threadId}") { TopBar(R.string.add_members, PopBackAction(nav, 0)) }
                }
            }
            // Its Kotlin metadata still names the short-named stand-ins, so it is built through its JVM constructor.
            val host = ScreenContentLambda::class.java.constructors.single().newInstance(nav, graph, Modifier, Alignment.TopStart,
                { _: Any? -> EnterTransition.None }, { _: Any? -> ExitTransition.None }, { _: Any? -> EnterTransition.None },
                { _: Any? -> ExitTransition.None }, 0, 0) as (Any?, Any?) -> Any?
            host(currentComposer, 0)
        }
        // Runs the pending first composition so the start destination "chats" is drawn before the
        // texts are read.
        ShadowLooper.idleMainLooper()
        // The icon's "<" is filtered out by texts, so the title is the only text left.
        assertEquals(listOf("Messages"), texts(activity))

        clickNavigationIcon(activity)
        // currentDestination.route keeps the pattern with its placeholder, not the filled-in path,
        // so the pattern is what is compared.
        assertEquals("chataddmembers/{threadId}", nav.currentDestination?.route)
        // The value is read back from the back stack entry's arguments, so it shows what the
        // navigation call actually put into the path.
        assertEquals("g1", nav.currentBackStackEntry?.arguments?.getString("threadId"))
        assertEquals(listOf("Add members"), texts(activity))

        // The click now reaches the add-members screen's icon, whose PopBackAction should leave
        // "chats" on top.
        clickNavigationIcon(activity)
        assertEquals("chats", nav.currentDestination?.route)
        assertEquals(listOf("Messages"), texts(activity))
    }

    @Composable
    private fun TopBar(titleRes: Int, onNavigate: () -> Any?) {
        // Captured once for the calls made directly in this body; the lambdas below read
        // currentComposer again, so each one passes the composer it is running under.
        val composer = currentComposer
        val titleContent = k2.p.d(-1107529566, MessageLambda(titleRes, 2), composer)
        // The "<" is this icon's only label, and texts removes it so that only titles are
        // compared.
        val icon: @Composable () -> Unit = { y1.t6_2.b("<", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, currentComposer, 0, 0, 131070) }
        val navigationIcon: @Composable () -> Unit = { y1.r4_2.d(onNavigate, null, false, null, icon, currentComposer, 196608, 30) }
        y1.x_2.e(titleContent, null, navigationIcon, null, 0f, null, y1.x6_2.b(0xFFFFFFFFL shl 32, composer), composer, 390, 186)
    }

    /**
     * Assumes setContent put a ComposeView first under android.R.id.content and that the view's
     * first child implements ViewRootForTest; otherwise the !! or a cast throws.
     */
    private fun root(activity: ComponentActivity) =
        ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner

    /**
     * Text holds a list per node, hence flatMap; orEmpty turns nodes without text into no entries
     * rather than nulls.
     */
    private fun texts(activity: ComponentActivity): List<String> =
        root(activity).getAllSemanticsNodes(true).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.text }.filter { it != "<" }

    private fun clickNavigationIcon(activity: ComponentActivity) {
        // single fails if the screen has no clickable node or more than one, so each screen must
        // expose exactly one; action!! fails if that node's click action is null.
        root(activity).getAllSemanticsNodes(true).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the navigation and the recomposition it triggers finish before the caller checks
        // the route.
        ShadowLooper.idleMainLooper()
    }
}
