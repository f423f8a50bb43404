// An R8-merged callback (repackaged into Firebase's package, not Firebase's own) under its R8 name:
// the three values it was made with and its kind.
package com.google.firebase.messaging;

public class p {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public p(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
