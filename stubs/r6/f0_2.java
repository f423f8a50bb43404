// Alias of media3's Metadata.Entry (build/aliases/media3.txt) under its R8 name; its members are
// defaults (and Parcelable's, which the one implementer, app/media/metadata/Id3Scte35Formats, lacks
// as R8 left it). Never runs.
package r6;

public interface f0_2 {
}
