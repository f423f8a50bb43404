/*
 * Runs one fixed action on a single state object, chosen by kind, when invoked with no arguments.
 * Most kinds write a constant: FALSE, TRUE (kinds 14 and 26), null, or an empty string (kind 25).
 * Kind 2 decrements an integer, kind 19 scales an integer down by 100, and kinds 20 to 22 act on a
 * WebView held in the state.
 */
package app.wallet.ui2;

import android.webkit.WebView;

public final class ResetStateAction4 implements bk.a_2 {

    /**
     * Values 0 to 28 have their own cases; any other value, including a negative one, falls to
     * default and sets null.
     */
    public final int kind;

    /**
     * Read only by kinds 2, 19 and 20 to 22, which cast it to Number or WebView; every other kind
     * only writes it.
     */
    public final c2.i1_2 state;

    public ResetStateAction4(int i, c2.i1_2 mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 2:
                c2.i1_2 mutableState = this.state;
                // Decrements but never below 1: 3 becomes 2, and both 1 and 0 become 1. A null
                // value throws NullPointerException, and a non-Number value throws
                // ClassCastException.
                mutableState.setValue(Math.max(1, ((Number) mutableState.getValue()).intValue() - 1));
                return oj.a0_2.a;
            case 3:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 4:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 5:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 6:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 7:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 8:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 9:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 10:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 12:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 14:
                this.state.setValue(Boolean.TRUE);
                return oj.a0_2.a;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 17:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 18:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 19:
                // Returns a Float instead of oj.a0_2.a and leaves the state unchanged; 45 gives
                // 0.45f and 250 gives 2.5f.
                return ((Number) this.state.getValue()).intValue() / 100.0f;
            case 20:
                // A null WebView makes this kind, like kinds 21 and 22, do nothing; otherwise the
                // call acts on whatever WebView the state holds at that moment.
                WebView webView = (WebView) this.state.getValue();
                if (webView != null) {
                    webView.goBack();
                }
                return oj.a0_2.a;
            case 21:
                WebView webView2 = (WebView) this.state.getValue();
                if (webView2 != null) {
                    webView2.goForward();
                }
                return oj.a0_2.a;
            case 22:
                WebView webView3 = (WebView) this.state.getValue();
                if (webView3 != null) {
                    webView3.reload();
                }
                return oj.a0_2.a;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 24:
                this.state.setValue(null);
                return oj.a0_2.a;
            case 25:
                // The only kind that writes a String.
                this.state.setValue("");
                return oj.a0_2.a;
            case 26:
                this.state.setValue(Boolean.TRUE);
                return oj.a0_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return oj.a0_2.a;
            default:
                this.state.setValue(null);
                return oj.a0_2.a;
        }
    }
}
