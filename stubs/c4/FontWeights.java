// The FontWeight constants the code reads under c4.k_2 (see build/aliases/compose-ui.txt).
package c4;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Hands on the library's FontWeight constants and a weight's numeric value.
 */
public final class FontWeights {
    private FontWeights() {
    }

    public static FontWeight normal() {
        return FontWeight.Companion.getNormal();
    }

    public static FontWeight medium() {
        return FontWeight.Companion.getMedium();
    }

    public static FontWeight semiBold() {
        return FontWeight.Companion.getSemiBold();
    }

    public static FontWeight bold() {
        return FontWeight.Companion.getBold();
    }

    public static int weight(FontWeight weight) {
        return weight.getWeight();
    }
}
