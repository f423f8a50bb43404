// Stand-in for the cache of material-icons' Icons.Filled.DeleteOutline under its short name: a holds the vector
// that its call site (DeleteMessageComposable) builds once under that name (the getter was inlined there).
package app.ui3;

import b3.f_2;

public final class ze_2 {
    public static f_2 a;

    private ze_2() {
    }
}
