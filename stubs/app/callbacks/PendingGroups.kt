// Stands in for Compose runtime's `Pending` (its `keyInfos`), `KeyInfo` (key and object key) and
// `JoinedKey` under the names `app/callbacks/DispatchLambda` kind 0 (the pending groups' key map,
// which the served Compose runtime builds itself) reads them by.
package app.callbacks

class PendingGroups(@JvmField val keyInfos: List<Any?>)

class GroupKeyInfo(@JvmField val key: Int, @JvmField val objectKey: Any?)

data class CompositeKey(val left: Any?, val right: Any?)
