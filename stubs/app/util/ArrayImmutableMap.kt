// Stands in for Guava's RegularImmutableMap (served, but its fields are package-private there)
// under the re-homed name app.util.ImmutableMapEntries reads: its keys and values alternating in
// one array, and how many entries it has.
package app.util

class ArrayImmutableMap(@JvmField val keysAndValues: Array<Any?>, @JvmField val entryCount: Int)
