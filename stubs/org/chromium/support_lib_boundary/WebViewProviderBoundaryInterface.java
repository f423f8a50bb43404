// Stands in for the WebView APK's per-WebView boundary interface of androidx.webkit (not served):
// MultiAdapter only casts to it.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
