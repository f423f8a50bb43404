/*
 * Hosts a two-route NavHost in a bare ComponentActivity: "settings" shows plain text, and
 * "security" invokes ScreenContentLambda(0) with popBackStack as its back action. The test
 * navigates to "security", finds the only clickable node, checks that it is described as "Back",
 * clicks it and checks that the route and visible text are back on settings. The main looper is
 * idled after each step so composition and navigation can settle before anything is read.
 */
package app.account

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/**
 * The settings sub-screens' lowered top bar (ScreenContentLambda 0: TopAppBar whose navigation
 * icon, ScreenContentLambda 1, is the back arrow calling its action) on the "security" route,
 * opened from "settings" as the settings screen opens it; its back arrow pops back to "settings".
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
class SettingsBackBarTest {
    @Test
    fun backArrowOfTheTopBarReturnsToTheSettingsRoute() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Assigned during composition and read only after the looper has been idled.
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "settings") {
                composable("settings") { Text("Settings") }
                // Called in its lowered form, with the current composer and a changed mask of 0.
                composable("security") { ScreenContentLambda(0) { nav.popBackStack() }.invoke(currentComposer, 0) }
            }
        }
        ShadowLooper.idleMainLooper()
        nav.navigate("security")
        ShadowLooper.idleMainLooper()
        assertEquals("security", nav.currentDestination?.route)
        // single() requires the back arrow to be the only clickable node on the security screen.
        val back = nodes(activity).single { it.config.getOrNull(SemanticsActions.OnClick) != null }
        assertEquals(listOf("Back"), back.config.getOrNull(SemanticsProperties.ContentDescription))

        back.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        assertEquals("settings", nav.currentDestination?.route)
        // After the pop, "Settings" must be the only text left; any text from the security bar
        // still showing would lengthen this list.
        assertEquals(listOf("Settings"), nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text })
    }

    /**
     * Same semantics-tree lookup as in the other account tests.
     */
    private fun nodes(activity: ComponentActivity) =
        ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).getChildAt(0) as ViewRootForTest)
            .semanticsOwner.getAllSemanticsNodes(true)
}
