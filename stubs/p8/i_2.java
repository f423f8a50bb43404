// Stand-in for media3-transformer's Muxer under its R8 name: no member of it is called in the tree.
package p8;

public interface i_2 {
}
