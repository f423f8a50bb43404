/*
 * WebChromeClient that writes each page-load progress value (0 to 100) into its i1_2 holder.
 * onConsoleMessage returns true, which marks console messages as handled so the default logging is
 * skipped.
 */
package wallet.signing;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.callbacks.i1_2;

public final class WebProgressChromeClient extends WebChromeClient {

    public final i1_2 field;

    public WebProgressChromeClient(i1_2 progress) {
        super();
        this.field = progress;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        this.field.setValue(newProgress);
    }
}
