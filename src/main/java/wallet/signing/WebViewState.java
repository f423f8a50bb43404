/*
 * Plain holder with final fields, set only in the constructor and never read or changed here. It
 * groups one WebView with a set, an address string, a map, a coroutine scope and eight i1_2
 * holders.
 */
package wallet.signing;

import android.webkit.WebView;

import app.callbacks.i1_2;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

public final class WebViewState {

    public final Map field;
    public final Set progress;
    public final CoroutineScope source;
    public final WebView webView;
    public final String address;
    public final i1_2 state1;
    public final i1_2 state2;
    public final i1_2 state3;
    public final i1_2 state4;
    public final i1_2 state5;
    public final i1_2 state6;
    public final i1_2 state7;
    public final i1_2 state8;

    /**
     * context through messages fill state1 to state8 in order. field and progress receive the map
     * and the set.
     */
    public WebViewState(WebView webView, Set progress, String address, Map field, CoroutineScope source, i1_2 context, i1_2 type, i1_2 network, i1_2 paymaster, i1_2 bundler, i1_2 bundlerPrefs, i1_2 versionCode, i1_2 messages) {
        this.webView = webView;
        this.progress = progress;
        this.address = address;
        this.field = field;
        this.source = source;
        this.state1 = context;
        this.state2 = type;
        this.state3 = network;
        this.state4 = paymaster;
        this.state5 = bundler;
        this.state6 = bundlerPrefs;
        this.state7 = versionCode;
        this.state8 = messages;
    }
}
