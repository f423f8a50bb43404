/*
 * Wraps a new ImageReader with the given size, format and image limit in fi.d_2.
 */
package app.ui3;

import android.media.ImageReader;

public abstract class ImageReaders {
    public static b3.f_2 handler;

    public static fi.d_2 createImageReader(int width, int height, int format, int maxImages) {
        return new fi.d_2(ImageReader.newInstance(width, height, format, maxImages));
    }
}
