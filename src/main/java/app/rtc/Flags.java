/*
 * Holds one mutable static boolean, false until some code sets it.
 */
package app.rtc;

public abstract class Flags {
    public static boolean enabled;
}
