/*
 * A Value subtype that carries exactly one Descriptor in a public final field.
 */
package app.descriptor;

import app.ui3.Value;
import declarations.Descriptor;

public final class DescriptorHolder extends Value {
    public final Descriptor descriptor;

    public DescriptorHolder(Descriptor descriptor) {
        this.descriptor = descriptor;
    }
}
