// Message adapters and their factories (a networking library's) under the re-homed names the app's
// files use.
package adapters

import java.lang.reflect.Type

interface MessageAdapter

interface AdapterFactory {
    fun create(type: Type, annotations: Array<Annotation>): MessageAdapter
}
