// Alias of datastore-core's InitializerApi (internal in Kotlin; build/aliases/datastore.txt), which
// StoreTask kind 24 hands to the migrations' initializer. This declaration never runs.
package x5;

public interface h_2 {
}
