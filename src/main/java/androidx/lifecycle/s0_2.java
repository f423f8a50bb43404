package androidx.lifecycle;

import android.app.Activity;

import app.chat.GroupLink;
import app.lab.Usage;

import java.io.File;

import snapshots.ChangeObserver;

/**
 * The app's own code under an R8 name in a library package: a lambda group, built as
 * new s0_2(captured, caseIndex), whose invoke runs the action of that case.
 */
public final class s0_2 implements bk.a_2 {
    public final Object captured;
    public final int caseIndex;

    public s0_2(Object captured, int caseIndex) {
        this.captured = captured;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 12:
                // Handed to the observer's executor once drainChanges found queued changes.
                ((ChangeObserver) this.captured).sendNotifications();
                return oj.a0_2.a;
            case 15: {
                // The record count and byte total of the files in the cache directory.
                File[] files = ((File) this.captured).listFiles();
                int records = 0;
                long bytes = 0L;
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile()) {
                            records++;
                            bytes += file.length();
                        }
                    }
                }
                return new Usage(records, bytes);
            }
            case 19:
                // The join action of an invite card for a group not found locally: its join sheet.
                app.wallet.ui3.JoinSheet.link.setValue((GroupLink) this.captured);
                return oj.a0_2.a;
            // 18 (the call screen's action) and 21 (the group call's leave button) close the
            // activity they capture.
            default:
                ((Activity) this.captured).finish();
                return oj.a0_2.a;
        }
    }
}
