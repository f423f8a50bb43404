package app.navigation

import androidx.navigation.NavHostController
import java.net.URLEncoder

object NavCommands {
    /**
     * Both values are encoded so & or = in a page URL or title don't break the url and title
     * parameters.
     */
    fun openBrowser(navController: NavHostController): (String, String) -> Unit = { url, title ->
        navController.navigate("browser?url=${URLEncoder.encode(url, "UTF-8")}&title=${URLEncoder.encode(title, "UTF-8")}")
    }

    /**
     * Adds the token query only when non-null, matching the optional part of
     * "send/{chainId}?token={tokenId}".
     */
    fun openSend(navController: NavHostController): (String, String?) -> Unit = { chain, token ->
        navController.navigate("send/$chain${if (token != null) "?token=$token" else ""}")
    }
}
