// Stand-in for material-icons' Icons.Filled.Block getter under its short name (the block actions and terms_block_title):
// b() hands on to the library's own vector.
package app.ui3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BlockKt;

import b3.f_2;

public final class ie_2 {
    private ie_2() {
    }

    public static f_2 b() {
        return (f_2) (Object) BlockKt.getBlock(Icons.Filled.INSTANCE);
    }
}
