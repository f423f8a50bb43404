// Stand in for Firebase's component model (firebase-components, not served) under the short names
// PlatformHelpers uses: ComponentDescriptor (a Component: name, provided interfaces, dependencies,
// instantiation, type, factory, published events), ComponentProcessor (a ComponentRegistrarProcessor:
// a registrar's components, transformed) and ParsedTransaction (a ComponentFactory: the instance
// from a container).
package ne

import app.call.BadEvent
import com.google.firebase.components.ComponentRegistrar

interface ParsedTransaction {
    fun createAdapter(container: BadEvent): Any?
}

interface ComponentProcessor {
    fun processComponents(registrar: ComponentRegistrar): List<ComponentDescriptor>
}

class ComponentDescriptor(
    @JvmField val name: String?,
    @JvmField val providedInterfaces: Set<*>,
    @JvmField val dependencies: Set<*>,
    @JvmField val instantiation: Int,
    @JvmField val type: Int,
    @JvmField val factory: ParsedTransaction,
    @JvmField val publishedEvents: Set<*>,
)
