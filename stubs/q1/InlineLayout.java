// Alias of foundation text's LinksTextMeasurePolicy (package-private there, so the alias is its
// interface, MeasurePolicy; build/aliases/compose-ui.txt): positionsProvider is its
// shouldMeasureLinks (read by reflection in q1.TextFieldHelpers). This declaration never runs.
package q1;

public abstract class InlineLayout {
    public kotlin.jvm.functions.Function0<Object> positionsProvider;

    private InlineLayout() {
    }
}
