// Stands in for a library's job record under the readable name the app's R8 Function1 group
// (app.mapping.ArgMapper kind 14, a filter of the records whose status is 1) reads: only `status`.
// No served jar or file tells which class it is, and nothing here makes one.
package jobs

interface JobInfo {
    val status: Int
}
