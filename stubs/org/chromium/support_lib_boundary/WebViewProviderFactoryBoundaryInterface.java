// Stands in for the WebView APK's boundary interface of androidx.webkit (not served): the members
// MultiAdapter calls on the factory.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler createWebView(android.webkit.WebView webview);

    InvocationHandler getStatics();
}
