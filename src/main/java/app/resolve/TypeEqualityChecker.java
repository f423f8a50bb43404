/*
 * Decides whether two PersonalSignState values count as equal.
 */
package app.resolve;

import types.substitution.PersonalSignState;

public interface TypeEqualityChecker {
   boolean areEqual(PersonalSignState first, PersonalSignState second);
}
