/*
 * Runs one of two actions, chosen by which constructor built the object. Mode 0 clears
 * loadingState and starts an ACTION_VIEW intent for url from context, and writes the action_failed
 * string to resultState only if that start fails. Mode 1 copies url through
 * BiometricLockHelper.copyToClipboard, clears loadingState and writes the copied string to
 * resultState.
 */
package app.wallet.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.resources.StringResources;
import cc.solulu.wallet.R;

public final class OpenLinkOrCopyAction implements bk.a_2 {
    public final int mode;
    public final Context context;
    public final String url;
    public final c2.i1_2 loadingState;
    public final c2.i1_2 resultState;

    // Mode 0: opens the link
    public OpenLinkOrCopyAction(c2.i1_2 loadingState, Context context, String url, c2.i1_2 resultState) {
        // The two constructors differ only in parameter order, so the call site's choice of
        // constructor, not any argument value, sets mode.
        this.mode = 0;
        this.loadingState = loadingState;
        this.context = context;
        this.url = url;
        this.resultState = resultState;
    }

    // Mode 1: copies the text
    public OpenLinkOrCopyAction(Context context, String url, c2.i1_2 loadingState, c2.i1_2 resultState) {
        this.mode = 1;
        this.context = context;
        this.url = url;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public Object invoke() {
        if (mode == 0) {
            Context localContext = this.context;
            String localUrl = this.url;
            oj.a0_2 successToken = oj.a0_2.a;

            // loadingState is cleared before the intent is started, so it is reset even when
            // startActivity throws.
            loadingState.setValue(null);

            Object outcome;
            // Any Throwable from startActivity, for example ActivityNotFoundException when no
            // activity handles the URI, is caught and passed to fc.v8_2.a instead of propagating.
            try {
                localContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(localUrl)));
                outcome = successToken;
            } catch (Throwable e) {
                outcome = fc.v8_2.a(e);
            }

            // On success outcome is oj.a0_2.a; the failure string is written only when
            // oj.n_2.a(outcome) is non-null.
            if (oj.n_2.a(outcome) != null) {
                String localFailure = StringResources.getString(R.string.action_failed);
                resultState.setValue(localFailure);
            }
            // The same token is returned whether or not the start failed.
            return successToken;

        } else {
            // Nothing in this branch is caught: if copyToClipboard throws, loadingState and
            // resultState are left unchanged.
            BiometricLockHelper.copyToClipboard(context, url);
            loadingState.setValue(null);
            String msg = StringResources.getString(R.string.copied);
            resultState.setValue(msg);
            return oj.a0_2.a;
        }
    }
}
