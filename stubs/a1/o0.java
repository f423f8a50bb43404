// Alias of androidx.collection's ScatterSet (build/aliases/media.txt) under its R8 name: a is its
// metadata words, b its elements (the library's fields). This declaration never runs.
package a1;

public class o0 {
    public long[] a;
    public Object[] b;
}
