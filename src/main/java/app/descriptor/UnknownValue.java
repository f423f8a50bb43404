/*
 * A singleton Value that stands for an unknown value, reached through the shared INSTANCE.
 */
package app.descriptor;

import app.ui3.Value;

public final class UnknownValue extends Value {
    public static final UnknownValue INSTANCE = new UnknownValue();
}
