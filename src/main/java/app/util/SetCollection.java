/*
 * Merges the iterable values held by a sequence of results into one HashSet, and computes varint
 * encoded lengths for int and long values.
 */
package app.util;

import java.util.HashSet;
import java.util.Iterator;

import collections.ListUtils;
import results.Result;

public abstract class SetCollection {
   public static final HashSet collectAll(Iterable items) {
      HashSet set = new HashSet();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         // Each item must be a Result whose value is an Iterable; a null value aborts with null
         // and drops what was collected so far.
         Iterable values = (Iterable)((Result)iterator.next()).getValue();
         if (values == null) {
            return null;
         }

         ListUtils.addAll(values, set);
      }

      return set;
   }

   // Number of bytes needed to encode the value as a varint
   public static int varintSize32(int value) {
      // Each byte carries seven payload bits. For example, 300 fails the 1-byte test but fits in
      // 14 bits, so the result is 2; any negative int needs 5.
      if ((value & -128) == 0) {
         return 1;
      } else if ((value & -16384) == 0) {
         return 2;
      } else if ((-2097152 & value) == 0) {
         return 3;
      } else {
         return (value & -268435456) == 0 ? 4 : 5;
      }
   }

   // Number of bytes needed to encode the value as a varint
   public static int varintSize64(long value) {
      // Uses the same seven-bit steps; a negative long has its top bit set and takes 10 bytes.
      if ((-128L & value) == 0L) {
         return 1;
      } else if ((-16384L & value) == 0L) {
         return 2;
      } else if ((-2097152L & value) == 0L) {
         return 3;
      } else if ((-268435456L & value) == 0L) {
         return 4;
      } else if ((-34359738368L & value) == 0L) {
         return 5;
      } else if ((-4398046511104L & value) == 0L) {
         return 6;
      } else if ((-562949953421312L & value) == 0L) {
         return 7;
      } else if ((-72057594037927936L & value) == 0L) {
         return 8;
      } else {
         return (Long.MIN_VALUE & value) == 0L ? 9 : 10;
      }
   }
}
