// Stands in for a one-argument function (Guava's / arch's Function) under the re-homed name
// MultiAdapter's AsyncFunction applies.
package app.functions

interface Mapper {
    fun apply(input: Any?): Any?
}
