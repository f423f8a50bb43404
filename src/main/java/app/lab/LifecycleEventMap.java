/*
 * Array indexed by androidx.lifecycle.o ordinal: ON_STOP gives 1, ON_START gives 2, and every
 * other constant stays 0.
 */
package app.lab;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$o;

    // Maps lifecycle event ordinals to switch case numbers
    static {
        int[] cases = new int[androidx.lifecycle.o.values().length];
        // If the enum lacks that constant at run time, NoSuchFieldError is swallowed and the entry
        // stays 0.
        try {
            cases[androidx.lifecycle.o.ON_STOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[androidx.lifecycle.o.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$o = cases;
    }
}
