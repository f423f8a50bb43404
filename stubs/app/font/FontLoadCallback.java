// androidx core's font request callback (re-homed): told the loaded typeface.
package app.font;

import android.graphics.Typeface;

public interface FontLoadCallback {
    void onTypefaceLoaded(Typeface typeface);
}
