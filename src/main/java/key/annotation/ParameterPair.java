/*
 * Holds a ReflectType and a TransportRequest together as two public final fields.
 */
package key.annotation;

import types.ReflectType;

public final class ParameterPair {
    public final ReflectType first;
    public final TransportRequest second;

    public ParameterPair(ReflectType first, TransportRequest second) {
        this.first = first;
        this.second = second;
    }
}
