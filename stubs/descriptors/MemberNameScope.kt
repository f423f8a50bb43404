// Stands in for kotlin-reflect's deserialized member scope as `app/callbacks/DispatchLambda` kind 3
// reads it (its owner's member names, its functions and properties by name); kotlin-reflect holds
// the real one (the lambda is built once, there) and is not on this build's class path.
package descriptors

class MemberNameScope(
    @JvmField val owner: Owner,
    @JvmField val functionsByName: (Any?) -> Any?,
    @JvmField val propertiesByName: (Any?) -> Any?,
) {
    /** The scope's owner: the names of its members, computed on demand. */
    class Owner(@JvmField val memberNames: () -> Any?)
}
