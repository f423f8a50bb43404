// Stands in for androidx.webkit's WebViewProviderFactory (not served) under the name MultiAdapter
// implements (its import names it in app.webkit; see README): the supported features, a WebView's
// provider and the statics, each from the WebView APK's boundary factory.
package app.webkit

import android.webkit.WebView
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface

interface PersonalSignState {
    fun getSupportedFeatures(): Array<String>

    fun createWebView(view: WebView): WebViewProviderBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface
}
