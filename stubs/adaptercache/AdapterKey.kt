// Alias (build/aliases/scarlet.txt) of Scarlet's MessageAdapterResolver.MessageAdapterKey, the cache
// key of a message-adapter lookup (the type and its annotations), under the re-homed name the app's
// files use; Scarlet's key is private, so its constructor call is made in Scarlet's package
// (com.tinder.scarlet.internal.servicemethod.AdapterKeys).
package adaptercache

import java.lang.reflect.Type

class AdapterKey(type: Type, annotations: Array<Annotation>)
