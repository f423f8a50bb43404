// Stands in for a library's value holder under the readable name the app's R8 Function1 group
// (app.mapping.ArgMapper's last kind, the held content) reads: only `content`. No served jar or file
// tells which class it is, and nothing here makes one.
package values

interface Holder {
    val content: Any?
}
