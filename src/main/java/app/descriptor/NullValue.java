/*
 * A singleton Value that stands for null, reached through the shared INSTANCE.
 */
package app.descriptor;

import app.ui3.Value;

public final class NullValue extends Value {
    public static final NullValue INSTANCE = new NullValue();
}
