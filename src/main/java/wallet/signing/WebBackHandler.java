/*
 * Back-press callback. When exitOnBack is set, it calls DappUiKt.hideKeyboard with the context and
 * the WebView holder. Otherwise it steps the held WebView back in history, or runs fallback when
 * no WebView is held or it has no history to return to.
 */
package wallet.signing;

import android.content.Context;
import android.webkit.WebView;

import app.callbacks.i1_2;

public final class WebBackHandler implements bk.a_2 {

    public final bk.a_2 fallback;
    public final Context context;
    public final i1_2 webViewState;
    public final boolean exitOnBack;

    public WebBackHandler(boolean exitOnBack, bk.a_2 fallback, Context context, i1_2 webViewState) {
        super();
        this.exitOnBack = exitOnBack;
        this.fallback = fallback;
        this.context = context;
        this.webViewState = webViewState;
    }

    @Override
    public final Object invoke() {
        boolean exitOnBack = this.exitOnBack;
        i1_2 webViewState = this.webViewState;
        if (exitOnBack) {
            DappUiKt.hideKeyboard(this.context, webViewState);
        } else {
            WebView value = (WebView) webViewState.getValue();
            // A null holder value falls through to fallback instead of failing.
            if (value == null || !value.canGoBack()) {
                this.fallback.invoke();
            } else {
                value.goBack();
            }
        }

        return oj.a0_2.a;
    }
}
