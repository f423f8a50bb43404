// Another name of androidx.compose.ui.text.LinkAnnotation (build/aliases/compose-ui.txt), an
// annotated range's link as app/scroll's DispatchLambda styles it: styles() is getStyles. Never runs.
package y3;

import androidx.compose.ui.text.TextLinkStyles;

public abstract class Link {
    private Link() {
    }

    public abstract TextLinkStyles styles();
}
