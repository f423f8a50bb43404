// Stand-in for an R8 flow-collector group under its short name, as far as it is built: kind 1, the
// legacy text field's input-session collector (CoreTextField's own, built by reflection, as the
// class is internal there: each writeable change starts or ends the input session).
@file:Suppress("ClassName")

package e1

import kotlinx.coroutines.flow.FlowCollector

class z_2(
    state: Any?,
    textInputService: Any?,
    manager: Any?,
    imeOptions: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val collector: FlowCollector<Any?> =
        Class.forName("androidx.compose.foundation.text.CoreTextFieldKt\$CoreTextField\$2\$1\$2")
            .declaredConstructors.single()
            .also { it.isAccessible = true }
            .newInstance(state, textInputService, manager, imeOptions) as FlowCollector<Any?>

    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
