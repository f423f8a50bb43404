// Stand-in for media3-muxer's Muxer.Factory under its R8 name, in the shape the app's
// VideoDecoderFactory2 (media3-transformer's DefaultMuxer.Factory) overrides: its a returns Guava's
// package-private RegularImmutableList (pd.j1_2), not the served ImmutableList, so it is not an alias.
// a the supported sample MIME types of a track type, b a muxer (media3's Muxer, p8.i_2) writing to a path.
package p8;

public interface h_2 {
    pd.j1_2 a(int trackType);

    i_2 b(String path) throws j_2;
}
