// Stand-in for the cache of material-icons' Icons.AutoMirrored.Filled.ArrowBack under its short name: a holds the vector
// that its call site (app/wallet/ui3/ContentLambda) builds once under that name (the getter was inlined there).
package app.ui3;

import b3.f_2;

public final class yc_2 {
    public static f_2 a;

    private yc_2() {
    }
}
