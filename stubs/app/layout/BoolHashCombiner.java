// Stand-in for an R8 outline class under a readable name: the steps lowered layouts and data-class
// hashCode / toString bodies share. updateKeyHash and applyKeyHash are the outlined end of
// Updater.set(compositeKeyHash, SetCompositeKeyHash) (a1.k_2); the hash steps are
// (hash + hashCode(value)) * multiplier; appendValue ends a toString; combine(a, b) joins two strings
// (a transfer row's key).
package app.layout;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class BoolHashCombiner {
    private BoolHashCombiner() {
    }

    @SuppressWarnings("rawtypes")
    public static void updateKeyHash(int remembered, Composer composer, int hash, Function2 setter) {
        a1.k_2.v(remembered, composer, hash, setter);
    }

    @SuppressWarnings("rawtypes")
    public static void applyKeyHash(int remembered, Composer composer, int hash, Function2 setter) {
        a1.k_2.v(remembered, composer, hash, setter);
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int floatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int combineLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int accumulateLongHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    @SuppressWarnings("rawtypes")
    public static int combine(int hash, int multiplier, List value) {
        return (hash + value.hashCode()) * multiplier;
    }

    @SuppressWarnings("rawtypes")
    public static int combineListHash(int hash, int multiplier, List value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** a + b: the key of a transfer row (its hash and symbol). */
    public static String combine(String a, String b) {
        return a + b;
    }

    /** sb.append(value).append(suffix).toString() */
    public static String appendValue(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
