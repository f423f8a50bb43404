/*
 * List over the first length slots of an array kept by reference, starting at offset zero, so the
 * array must not change after construction.
 */
package app.ui3;

import java.util.Objects;

public final class ImmutableArray extends BaseImmutableList {
   public static final ImmutableArray EMPTY = new ImmutableArray(0, new Object[0]);
   public final transient Object[] elements;
   public final transient int length;

   public ImmutableArray(int length, Object[] elements) {
      this.elements = elements;
      this.length = length;
   }

   @Override
   public final int copyInto(int offset, Object[] dest) {
      Object[] source = this.elements;
      int count = this.length;
      System.arraycopy(source, 0, dest, offset, count);
      // Returns the next free index in dest: offset 2 with length 3 fills 2..4 and returns 5.
      return offset + count;
   }

   @Override
   public final int count() {
      return this.length;
   }

   @Override
   public final int startOffset() {
      return 0;
   }

   @Override
   public final Object[] internalArray() {
      return this.elements;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkIndex(index, this.length);
      Object element = this.elements[index];
      // Null slots are rejected here when read, not when the list is built.
      Objects.requireNonNull(element);
      return element;
   }

   @Override
   public final int size() {
      return this.length;
   }
}
