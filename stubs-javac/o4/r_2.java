// o4.r_2 (Compose UI's DialogProperties under its R8 name) as Java callers name it: the class and
// its defaults-mask constructor. Kotlin sees the type alias and factory in stubs/o4/r_2.kt; the
// build renames this class to DialogProperties and the constructor to that factory
// (build/aliases/compose-ui.txt), and drops this class file.
package o4;

public final class r_2 {
    public r_2(int mask) {
    }
}
