// A receiver of decoded bitmaps (re-homed library internals; EventRunnable's default kind).
package app.codec2;

import android.graphics.Bitmap;

public interface BitmapReceiver {
    void onBitmap(Bitmap bitmap);
}
