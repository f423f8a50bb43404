// Alias of Guava's ImmutableList (build/aliases/media3.txt) under its R8 name, as the encoder wrapper
// reads its supported rotations and formats (contains, get).
package pd;

public abstract class m0_2 extends java.util.AbstractList<Object> {
}
