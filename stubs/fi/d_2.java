// Stand-in for CameraX's AndroidImageReaderProxy (CameraX is not served; the reader is the camera
// device's side) under its R8 name: the platform ImageReader that ImageReaders.createImageReader wraps.
package fi;

import android.media.ImageReader;

public final class d_2 {
  public final ImageReader imageReader;

  public d_2(ImageReader imageReader) {
    this.imageReader = imageReader;
  }
}
