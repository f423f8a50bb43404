// Stands in for Firebase's ComponentMonitor factory wrapper (kind 15 of an R8-merged class, under the
// name PlatformHelpers builds): the wrapped component's factory run inside a trace section named
// after the component.
package media.playback.metrics

import android.os.Trace
import app.call.BadEvent
import ne.ComponentDescriptor
import ne.ParsedTransaction

class ComponentFactoryWrapper(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val name: String,
    private val component: ComponentDescriptor,
) : ParsedTransaction {
    override fun createAdapter(container: BadEvent): Any? {
        Trace.beginSection(name)
        try {
            return component.factory.createAdapter(container)
        } finally {
            Trace.endSection()
        }
    }
}
