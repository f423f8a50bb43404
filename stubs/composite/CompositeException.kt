// Alias (build/aliases/scarlet.txt) of RxJava 2's CompositeException, the cause Scarlet's
// message-adapter lookup gives its failure, under the re-homed name the app's files use.
package composite

class CompositeException(vararg causes: Throwable) : RuntimeException()
