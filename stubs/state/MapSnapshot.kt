// Stands in for a library's snapshot of a map under the readable name the app's R8 Function1 group
// (app.mapping.ArgMapper kind 12) builds it by, from the map: only that constructor. No served jar
// or file tells which class it is, and nothing here builds that kind.
package state

class MapSnapshot(@JvmField val map: Map<*, *>)
