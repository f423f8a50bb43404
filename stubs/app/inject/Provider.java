// Guava's Supplier (served) under the name media3's media source factory loader uses for its
// factory suppliers: an alias (build/aliases/media3.txt).
package app.inject;

public interface Provider {
    Object get();
}
