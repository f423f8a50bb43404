/*
 * Builds navigation lambdas: openBrowser URL-encodes url and title into the browser route, and
 * openSend appends ?token= only when a token is given. When invoked, an instance calls
 * AppScreens.AppRoot again with its stored controller and changed flags.
 */
package app.navigation

import androidx.navigation.NavHostController
import java.net.URLEncoder

/** AppScreens.AppRoot's restart block (its controller and changed flags); the companion the navigation commands. */
class NavCommands(private val navController: r8.a0_2, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        AppScreens.AppRoot(navController, composer as app.callbacks.r_2, app.callbacks.b0_2.v(changed or 1))
        return Unit
    }

companion object {
    fun openBrowser(navController: NavHostController): (String, String) -> Unit = { url, title ->
        navController.navigate("browser?url=${URLEncoder.encode(url, "UTF-8")}&title=${URLEncoder.encode(title, "UTF-8")}")
    }

    /**
     * Chain "1" with a null token gives "send/1", and with token "abc" gives "send/1?token=abc".
     */
    fun openSend(navController: NavHostController): (String, String?) -> Unit = { chain, token ->
        navController.navigate("send/$chain${if (token != null) "?token=$token" else ""}")
    }
}
}
