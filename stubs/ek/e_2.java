// kotlin.random.Random's companion under its R8 name: e is Random.Default's platform random
// (ek.a_2), which DefaultProvider id 25 draws from.
package ek;

public final class e_2 {
    private e_2() {
    }

    public static final a_2 e = new a_2();
}
