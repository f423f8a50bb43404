package scopes;

import descriptors.PartialSignature;
import lookup.LookupLocation;
import names.Name;

/** The members of a class or package in the reflection model. */
public interface MemberScope {
    PartialSignature findClassifier(Name name, LookupLocation location);
}
