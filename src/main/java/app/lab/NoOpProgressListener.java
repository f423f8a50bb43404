/*
 * A ProgressListener that ignores every progress report.
 */
package app.lab;

import org.gallarel.rustcomponents.sdk.crypto.ProgressListener;

public final class NoOpProgressListener implements ProgressListener {

    public final void onProgress(int current, int total) {
    }
}
