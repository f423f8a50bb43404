// Stand-in for Guava's ImmutableCollection (its constructor is package-private, so the copied
// ImmutableSet, AbstractHashSet, can't extend the served one): a read-only collection.
package app.util;

import java.util.AbstractCollection;

@SuppressWarnings("rawtypes")
public abstract class AbstractCollectionBase extends AbstractCollection {
}
