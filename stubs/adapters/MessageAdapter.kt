// Aliases (build/aliases/scarlet.txt) of Scarlet's MessageAdapter and MessageAdapter.Factory
// (com.tinder.scarlet:scarlet-core) under the re-homed names the app's files use.
package adapters

import java.lang.reflect.Type

interface MessageAdapter

interface AdapterFactory {
    fun create(type: Type, annotations: Array<Annotation>): MessageAdapter
}
