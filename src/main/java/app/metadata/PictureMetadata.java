/*
 * Holds one embedded picture entry and reads it from a length-prefixed binary layout. read() pulls
 * the fields in a fixed order from a HandleRegistries reader. populate() hands only the picture
 * type and bytes to a MetadataWriter. equals and hashCode cover every field, comparing the image
 * bytes by content.
 */
package app.metadata;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import mediainfo.MetadataItem;
import mediainfo.MetadataUtils;
import mediainfo.MetadataWriter;

import encoding.CharsetEncoding;

import playback.HandleRegistries;

/** Picture metadata entry with its type, MIME type, description, dimensions and image data. */
public final class PictureMetadata implements MetadataItem {

  public final int pictureType;
  public final String mimeType;
  public final String description;
  public final int width;
  public final int height;
  public final int depth;
  public final int colorCount;
  public final byte[] imageData;

  public PictureMetadata(
      int pictureType,
      String mimeType,
      String description,
      int width,
      int height,
      int depth,
      int colorCount,
      byte[] imageData) {
    this.pictureType = pictureType;
    this.mimeType = mimeType;
    this.description = description;
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.colorCount = colorCount;
    this.imageData = imageData;
  }

  /**
   * The layout is: type, MIME length and ASCII text, description length and UTF-8 text, width,
   * height, depth, color count, then data length and bytes. Each number comes from readInt, so
   * reordering these calls misreads everything after the change.
   */
  public static PictureMetadata read(HandleRegistries data) {
    int pictureType = data.readInt();
    int mimeTypeLength = data.readInt();
    String mimeType =
        MetadataUtils.normalize(data.readString(mimeTypeLength, StandardCharsets.US_ASCII));
    int descriptionLength = data.readInt();
    String description = data.readString(descriptionLength, StandardCharsets.UTF_8);
    int width = data.readInt();
    int height = data.readInt();
    int depth = data.readInt();
    int colorCount = data.readInt();
    int pictureDataLength = data.readInt();
    // The array is sized from the stored length before reading. A negative length throws
    // NegativeArraySizeException, and a zero length gives an empty picture.
    byte[] pictureData = new byte[pictureDataLength];
    data.readBytes(pictureData, 0, pictureDataLength);
    return new PictureMetadata(
        pictureType, mimeType, description, width, height, depth, colorCount, pictureData);
  }

  @Override
  public final void populate(MetadataWriter builder) {
    builder.setPicture(pictureType, imageData);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || PictureMetadata.class != o.getClass()) return false;
    PictureMetadata other = (PictureMetadata) o;
    // mimeType and description are dereferenced directly, so both must be non-null for this
    // comparison to return instead of throwing.
    return pictureType == other.pictureType
        && mimeType.equals(other.mimeType)
        && description.equals(other.description)
        && width == other.width
        && height == other.height
        && depth == other.depth
        && colorCount == other.colorCount
        && Arrays.equals(imageData, other.imageData);
  }

  @Override
  public final int hashCode() {
    int result = (527 + pictureType) * 31;
    result = CharsetEncoding.combine(mimeType, result, 31);
    result =
        ((((CharsetEncoding.combine(description, result, 31) + width) * 31 + height) * 31 + depth)
                    * 31
                + colorCount)
            * 31;
    return Arrays.hashCode(imageData) + result;
  }

  @Override
  public final String toString() {
    // Only the MIME type and description appear; the dimensions and image bytes are left out.
    return "Picture: mimeType=" + mimeType + ", description=" + description;
  }
}
