// Alias of androidx.compose.ui.unit.LayoutDirection (build/aliases/compose-ui.txt). Never runs.
package k4;

public enum m_2 {
    Ltr, Rtl
}
