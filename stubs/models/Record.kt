// Stands in for a library's record under the readable name the app's R8 Function1 group
// (app.mapping.ArgMapper kind 26, the record's value) reads: only `value`. No served jar or file
// tells which class it is, and nothing here makes one.
package models

interface Record {
    val value: Any?
}
