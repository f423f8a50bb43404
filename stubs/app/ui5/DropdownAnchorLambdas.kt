// material3's own lambdas of ExposedDropdownMenuBoxScope.menuAnchor(), as R8 inlined the no-argument
// menuAnchor() (anchor type PrimaryNotEditable) into DropdownContent and merged its lambdas into
// the app's classes (actions.ActionLambda kind 3, app.wallet.ui2.ValueMapper's six-capture form):
// hands on to the library's lambda classes (package-private, so built by reflection), the anchor's
// click (`...ExposedDropdownMenuBox$scope$1$1$menuAnchor$1`) and its semantics (`...expandable$2`).
package app.ui5

import androidx.compose.material3.MenuAnchorType

object DropdownAnchorLambdas {
    // MenuAnchorType is a value class over its name, which the lambdas capture unboxed.
    private val type = MenuAnchorType.PrimaryNotEditable.toString()

    private fun build(suffix: String, vararg arguments: Any?): Any {
        val constructor = Class.forName("androidx.compose.material3.ExposedDropdownMenu_androidKt$suffix").declaredConstructors.single()
        constructor.isAccessible = true
        return constructor.newInstance(*arguments)
    }

    /** The anchor's click: the anchor type into [anchorTypeState], then `onExpandedChange(!expanded)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun anchorClick(anchorTypeState: Any?, onExpandedChange: Any?, expanded: Boolean): () -> Any? =
        build("\$ExposedDropdownMenuBox\$scope\$1\$1\$menuAnchor\$1", anchorTypeState, type, onExpandedChange, expanded) as () -> Any?

    /** The anchor's semantics block (role, state and click), over the box scope's captures. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun anchorSemantics(
        expanded: Boolean,
        expandedDescription: String?,
        collapsedDescription: String?,
        toggleDescription: String?,
        onExpandedChange: Any?,
        keyboardController: Any?,
    ): (Any?) -> Any? = build(
        "\$expandable\$2", type, expanded, expandedDescription, collapsedDescription, toggleDescription,
        onExpandedChange, keyboardController,
    ) as (Any?) -> Any?
}
