// Stand-in for an R8 outline class under its short name, each member the library calls it replaced:
// b(v, h, m) is a hash step of an int field.
package com.google.crypto.tink.shaded.protobuf;

public final class s0_2 {
    private s0_2() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
