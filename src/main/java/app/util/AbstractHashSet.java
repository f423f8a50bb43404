/*
 * Gives subclasses final Set equality and hashing built only on their size, containsAll and
 * iterator.
 */
package app.util;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractHashSet extends AbstractCollectionBase implements Set {
   public transient CollectionView cachedCollection;

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else {
         Set set = (Set)other;

         // Equal sizes plus containsAll suffice because a set holds no duplicates; a
         // NullPointerException or ClassCastException from containsAll yields false.
         try {
            if (this.size() == set.size()) {
               return this.containsAll(set);
            }
         } catch (NullPointerException | ClassCastException e) {
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();
      int hash = 0;

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Sums the element hashes, with null counted as 0, so iteration order does not matter;
         // int overflow simply wraps.
         hash += element != null ? element.hashCode() : 0;
      }

      return hash;
   }
}
