// Guava's ImmutableList as the copied ImmutableSet caches its list view (AbstractHashSet's
// cachedCollection): an alias of BaseImmutableList (build/aliases/app.txt). Never runs.
package app.util;

public abstract class CollectionView extends BaseImmutableList {
}
