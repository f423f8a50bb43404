// Alias of media3-muxer's Muxer (build/aliases/media3.txt) under its R8 name: no member of it is
// called in the tree.
package p8;

public interface i_2 {
}
