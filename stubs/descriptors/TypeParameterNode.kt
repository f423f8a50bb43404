// Stands in for kotlin-reflect's `TypeParameterDescriptor` as `app/callbacks/DispatchLambda` kind 2
// reads it (`getUpperBounds`); the served kotlin-reflect holds the real one (the lambda is built
// once, there), kotlin-reflect is not on this build's class path.
package descriptors

interface TypeParameterNode {
    fun getUpperBounds(): List<Any?>
}
