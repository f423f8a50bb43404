// Stand-in for media3-transformer's Muxer.Factory under its R8 name (media3-transformer is not
// served): the supported sample MIME types of a track type, and a muxer writing to a path.
package p8;

public interface h_2 {
    pd.j1_2 a(int trackType);

    i_2 b(String path) throws j_2;
}
