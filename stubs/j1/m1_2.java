// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its short name: a is the
// scope a lowered row hands its content.
package j1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class m1_2 {
    private m1_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
