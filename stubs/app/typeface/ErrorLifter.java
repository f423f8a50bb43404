// Alias of Compose text's TypefaceDirtyTrackerLinkedList (build/aliases/compose-text.txt): a typeface
// still loading, kept at the head of AndroidParagraphIntrinsics' list. This declaration never runs.
package app.typeface;

import android.graphics.Typeface;

import androidx.compose.runtime.State;

public final class ErrorLifter {
    public ErrorLifter(State<?> result, ErrorLifter next) {
    }

    public Typeface getTypeface() {
        return null;
    }
}
