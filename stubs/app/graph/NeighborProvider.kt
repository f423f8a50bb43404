// kotlin-reflect's DFS.Neighbors (kotlin-reflect is not on the class path) under the re-homed name
// the app's files implement.
package app.graph

interface NeighborProvider {
    fun getNeighbors(s: Any?): Iterable<Any?>
}
