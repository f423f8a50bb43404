package cc.solulu.wallet

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.navigation.AppNavGraph
import org.robolectric.shadows.ShadowLooper

/**
 * The app from its start for the flow tests (`*FlowTest`, run in a JVM of their own): MainActivity,
 * the controller of its navigation host, and the screen's semantics nodes.
 */
object AppFlow {
    /** MainActivity as the start command starts it ([StartApp.launch]). A menu's popup can open: infinite animations end at once ([ComposeFrames.finiteAnimations]; each flow has its own JVM). */
    fun start(): MainActivity {
        ComposeFrames.finiteAnimations(true)
        return StartApp.launch(MainActivity::class.java)
    }

    fun idle() = ShadowLooper.idleMainLooper()

    /** The app's navigation graph (AppNavGraph, from "welcome") as [activity]'s content; its controller. */
    fun showGraph(activity: ComponentActivity): NavHostController {
        lateinit var nav: NavHostController
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "welcome") { AppNavGraph(nav) }
        }
        idle()
        return nav
    }

    /** The nodes of every window's composition (the activity's and its dialogs'). */
    fun nodes(@Suppress("UNUSED_PARAMETER") activity: android.app.Activity) = windows().flatMap { roots(it) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /** Each window's nodes, the topmost window first (a dialog before the screen under it). */
    private fun byWindow() = windows().reversed().map { window -> roots(window).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) } }

    /** The root views of the app's windows, the topmost last. */
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>).toList()
    }

    fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** What an icon or image says it shows (its content description). */
    fun descriptions(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /**
     * Measures and lays out every window's composition, as a device's frame would: a second activity (the call
     * screen) gets no layout pass here after its first, and a lazy grid composes only the rows it has measured.
     */
    fun layoutWindows() = windows().forEach { layout(it) }

    private fun layout(view: View): Unit = when (view) {
        is androidx.compose.ui.platform.ViewRootForTest -> view.measureAndLayoutForTest()
        is android.view.ViewGroup -> (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
        else -> Unit
    }

    fun allTexts(activity: android.app.Activity) = nodes(activity).flatMap { texts(it) + editable(it) }

    fun editable(node: SemanticsNode) = listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** The clickable nodes that show no text and no description (the start command's `#1`, `#2`...). */
    fun unlabeled(activity: android.app.Activity) = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() && descriptions(it).isEmpty() }

    /**
     * Clicks the clickable node showing [text], else the one whose icon says it shows [text], in the topmost window that has
     * one (a dialog before the screen under it); `#N` is the Nth [unlabeled] one. A disabled node is not clicked.
     */
    fun click(activity: android.app.Activity, text: String) {
        val clickable = byWindow().map { nodes -> nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val node = text.removePrefix("#").toIntOrNull()?.let { unlabeled(activity).getOrNull(it - 1) }
            ?: clickable.firstNotNullOfOrNull { nodes -> nodes.firstOrNull { text in texts(it) } ?: nodes.firstOrNull { text in descriptions(it) } }
            ?: error("nothing to click shows \"$text\": ${allTexts(activity)}")
        check(SemanticsProperties.Disabled !in node.config) { "\"$text\" is disabled" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Long-presses the last node showing [text] that takes a long press (a message's menu). */
    fun longClick(activity: android.app.Activity, text: String) {
        val node = nodes(activity).lastOrNull { text in texts(it) && it.config.getOrNull(SemanticsActions.OnLongClick) != null }
            ?: error("nothing to long-press shows \"$text\"")
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /** Types [text] into the text field labelled [label], else the first field after the text [label] (the topmost window's first), else the only one on screen. */
    fun type(activity: android.app.Activity, label: String, text: String) {
        val settable = { node: SemanticsNode -> node.config.getOrNull(SemanticsActions.SetText) != null }
        val field = byWindow().firstNotNullOfOrNull { nodes ->
            nodes.firstOrNull { settable(it) && label in texts(it) } ?: nodes.dropWhile { label !in texts(it) }.firstOrNull(settable)
        } ?: nodes(activity).singleOrNull(settable) ?: error("no field \"$label\": ${allTexts(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle()
    }

    /** Imports [phrase] from the welcome screen as a new user does: "Import wallet", the phrase and a PIN twice. */
    fun importWallet(activity: MainActivity, phrase: String, pin: String) {
        click(activity, activity.getString(R.string.import_wallet))
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        listOf(phrase, pin, pin).zip(fields).forEach { (text, field) -> field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        idle()
        click(activity, activity.getString(R.string.import_wallet))
    }

    /** Runs the main looper until [text] shows (work off the main thread answers meanwhile). */
    fun awaitText(activity: android.app.Activity, text: String) =
        waitFor({ "\"$text\" not shown: ${allTexts(activity)}" }, { text in allTexts(activity) })

    /**
     * Runs the main looper until [done] holds (work off the main thread answers meanwhile), its clock following the
     * real one when [running] (a call's timers); after 60 s (a loaded machine) fails with [detail].
     */
    fun waitFor(detail: () -> String, done: () -> Boolean, running: Boolean = false) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end, detail)
            Thread.sleep(20)
            if (running) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS) else idle()
        }
    }

    /** The navigation controller the host remembers, found in the composition's slot table. */
    fun navController(activity: android.app.Activity): NavController = roots(activity.window.decorView).firstNotNullOf { view ->
        val wrapped = (view as View).getTag(androidx.compose.ui.R.id.wrapped_composition_tag) ?: return@firstNotNullOf null
        val composition = wrapped.javaClass.getDeclaredField("original").apply { isAccessible = true }.get(wrapped)
        val table = composition.javaClass.getDeclaredMethod("getSlotTable\$runtime").invoke(composition)
        val slots = table.javaClass.getDeclaredField("slots").apply { isAccessible = true }.get(table) as Array<*>
        slots.firstNotNullOfOrNull { it as? NavController ?: held(it) }
    }

    /** A controller the runtime keeps inside a holder (rememberSaveable's). */
    private fun held(holder: Any?): NavController? {
        var type: Class<*>? = holder?.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (field.type.isPrimitive || java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
                val value = runCatching { field.isAccessible = true; field.get(holder) }.getOrNull()
                if (value is NavController) return value
            }
            type = type.superclass
        }
        return null
    }

    fun navigate(activity: android.app.Activity, route: String) {
        navController(activity).navigate(route)
        idle()
    }

    private fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
