package app.ui3;

/** Base of the descriptor values (NullValue, UnknownValue, DescriptorHolder). */
public abstract class Value {
}
