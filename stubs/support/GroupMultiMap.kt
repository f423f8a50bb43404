// Stands in for Compose runtime's `MultiValueMap` (a value class over a scatter map, here
// `app.layout.SavedStateMap`, i.e. androidx.collection's MutableScatterMap) as
// `app/callbacks/DispatchLambda` kind 0 wraps the key groups in it.
package support

class GroupMultiMap(@JvmField val map: app.layout.SavedStateMap)
