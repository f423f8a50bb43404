// The Format.Builder writes and the Format construction the encoder wrapper makes under R8 names
// (r6.n_2 fields, new r6.o(builder)), as media3's own setters and build() (build/aliases/media3.txt).
package r6

import androidx.media3.common.ColorInfo
import androidx.media3.common.Format

object FormatCalls {
    @JvmStatic
    fun build(builder: Format.Builder): Format = builder.build()

    @JvmStatic
    fun setWidth(builder: Format.Builder, width: Int) {
        builder.setWidth(width)
    }

    @JvmStatic
    fun setHeight(builder: Format.Builder, height: Int) {
        builder.setHeight(height)
    }

    @JvmStatic
    fun setRotationDegrees(builder: Format.Builder, degrees: Int) {
        builder.setRotationDegrees(degrees)
    }

    @JvmStatic
    fun setSampleMimeType(builder: Format.Builder, mimeType: String?) {
        builder.setSampleMimeType(mimeType)
    }

    @JvmStatic
    fun setColorInfo(builder: Format.Builder, colorInfo: ColorInfo?) {
        builder.setColorInfo(colorInfo)
    }
}
