/*
 * Tells whether a node counts as an unsigned 32-bit value: null and undefined nodes do, as do
 * ranges bounded above by 4294967295 and simple values 1 or 23.
 */
package app.util;

import core.Node;
import values.NullValue;
import values.SimpleValue;
import values.UndefinedValue;
import values.UnsignedRange;

public abstract class ValueTypeChecks {
   public static boolean isUnsignedIntValue(Node node) {
      if (!(node instanceof NullValue) && !(node instanceof UndefinedValue)) {
         if (node instanceof UnsignedRange) {
            UnsignedRange range = (UnsignedRange)node;
            // Only the bounds' upper limit of 2^32 - 1 is tested here; neither bound is checked
            // against zero.
            if (range.low <= 4294967295L && range.high <= 4294967295L) {
               return true;
            }
         }

         if (node instanceof SimpleValue) {
            int value = ((SimpleValue)node).value;
            if (value == 1 || value == 23) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
