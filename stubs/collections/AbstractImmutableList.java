// Stand-in for kotlin.collections.AbstractList as okio's Options (bytes/io/SegmentedByteString)
// extends it: a read-only list; the int constructor argument is unused. Hands on to
// java.util.AbstractList (Kotlin's own declares size as getSize, which the subclass doesn't override).
package collections;

public abstract class AbstractImmutableList<E> extends java.util.AbstractList<E> {
    protected AbstractImmutableList(int unused) {
    }
}
