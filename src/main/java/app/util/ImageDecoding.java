/*
 * LazyLayoutItem renders a lazy layout item through InterleavedStrings.renderItems.
 * decodeOrientedBitmap turns image bytes into a Bitmap, optionally downsampled by powers of two
 * and rotated to match the EXIF Orientation tag.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.animation.ItemBlock;
import app.callbacks.Composer;
import app.callbacks.ComposeUpdater;
import app.callbacks.MutableState;
import app.callbacks.RecomposeScope;
import app.scroll.ScrollController;
import app.support.ComposeLambdaFactory;
import androidx.compose.foundation.lazy.layout.b_2;
import functions.Function0;
import functions.Function2;
import exif.ExifReader;
import exif.ExifTag;
import ui.Modifier;
import core.ErrorFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public abstract class ImageDecoding {
   public static final void LazyLayoutItem(final Function0 provider, final Modifier modifier, final ScrollController controller, final Function2 content, Composer composer, int changed) {
      composer.startRestartGroup(2002163445);
      int dirty = changed | (composer.changedInstance(provider) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changed(controller) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024);
      // Skips when all four parameters read unchanged (2|16|128|1024 = 1170) and the composer
      // allows skipping.
      if ((dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Wraps the provider in remembered state, which the item lambda receives.
         MutableState providerState = ComposeUpdater.remember(provider, composer);
         InterleavedStrings.renderItems(ComposeLambdaFactory.create(-1488997347, new b_2(controller, modifier, content, providerState), composer), composer, 6);
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ItemBlock(provider, modifier, controller, content, changed);
      }

   }

   public static Bitmap decodeOrientedBitmap(byte[] data, int length, BitmapFactory.Options options, int maxSize) throws IOException {
      // A maxSize of -1 means decode at full size; options may then stay null, which BitmapFactory
      // accepts.
      if (maxSize != -1) {
         if (options == null) {
            options = new BitmapFactory.Options();
         }

         // A bounds-only pass reads the dimensions without allocating pixels.
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeByteArray(data, 0, length, options);
         // For 4000x3000 with maxSize 1024, the loop steps 4000 to 2000 to 1000, so inSampleSize
         // ends at 4.
         int largestSide = Math.max(options.outWidth, options.outHeight);
         options.inJustDecodeBounds = false;
         options.inSampleSize = 1;

         // Double the sample size until the larger side fits within maxSize
         for(; largestSide > maxSize; largestSide /= 2) {
            options.inSampleSize *= 2;
         }
      }

      Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
      // Resets inSampleSize so a caller reusing options does not inherit the downsampling.
      if (options != null) {
         options.inSampleSize = 1;
      }

      if (bitmap == null) {
         throw ErrorFactory.create(new IllegalStateException(), "Could not decode image data");
      }

      ExifReader exif;
      // The stream is closed right after the EXIF reader is built.
      try (ByteArrayInputStream stream = new ByteArrayInputStream(data)) {
         exif = new ExifReader(stream);
      }

      // Orientation stays 1, meaning no rotation, when the tag is missing or not an integer.
      int orientation = 1;
      ExifTag tag = exif.getTag("Orientation");
      if (tag != null) {
         try {
            orientation = tag.getIntValue(exif.byteOrder);
         } catch (NumberFormatException e) {
         }
      }

      float degrees;
      // Orientations 3 and 4 turn 180 degrees, 6 and 7 turn 90, and 5 and 8 turn 270; any other
      // value keeps the bitmap as decoded.
      switch (orientation) {
         case 3:
         case 4:
            degrees = 180.0F;
            break;
         case 5:
         case 8:
            degrees = 270.0F;
            break;
         case 6:
         case 7:
            degrees = 90.0F;
            break;
         default:
            degrees = 0.0F;
      }

      if (degrees != 0.0F) {
         Matrix matrix = new Matrix();
         matrix.postRotate(degrees);
         // Returns a rotated copy with filtering off; width and height swap for 90 and 270
         // degrees.
         return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
      }

      return bitmap;
   }
}
