// The Alignment constants that readable names read and that o2.c_2 lacks, handing on to
// Alignment.Companion (see build/aliases/compose-readable.txt).
package ui;

import androidx.compose.ui.Alignment;

public final class AlignmentCalls {
    private AlignmentCalls() {
    }

    public static Alignment bottomEnd() {
        return Alignment.Companion.getBottomEnd();
    }
}
