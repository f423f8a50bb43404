/*
 * An immutable holder for a method signature's return type, value parameters, type parameters and
 * errors, with equality, hashing and printing based on those values.
 */
package app.descriptor;

import app.layout.BoolHashCombiner;
import java.util.ArrayList;
import java.util.List;
import types.substitution.KotlinType;

public final class MethodSignatureData {
    public final KotlinType returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;
    public final List errors;

    public MethodSignatureData(KotlinType returnType, List valueParameters, ArrayList typeParameters, List errors) {
        this.returnType = returnType;
        this.valueParameters = valueParameters;
        this.typeParameters = typeParameters;
        this.errors = errors;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MethodSignatureData) {
                MethodSignatureData methodSignatureData = (MethodSignatureData) obj;
                // Two instances are equal only if all four fields are equal. Calling equals on
                // this object's fields means a null field throws NullPointerException instead of
                // returning false.
                if (this.returnType.equals(methodSignatureData.returnType) && this.valueParameters.equals(methodSignatureData.valueParameters) && this.typeParameters.equals(methodSignatureData.typeParameters) && this.errors.equals(methodSignatureData.errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashing goes in stages: the returnType hash times 31*31 is passed with 31 and
        // valueParameters to BoolHashCombiner.combine, then typeParameters' hash is added, the sum
        // is multiplied by 31*31 again, and errors' hash is added last.
        return this.errors.hashCode() + ((this.typeParameters.hashCode() + BoolHashCombiner.combine((this.returnType.hashCode() * 31 * 31) + 0, 31, this.valueParameters)) * 31 * 31);
    }

    public String toString() {
        // No field backs receiverType or hasStableParameterNames, so they always print as null and
        // false.
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ")";
    }
}
