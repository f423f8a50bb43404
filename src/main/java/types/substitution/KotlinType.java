package types.substitution;

import types.TypeConstructor;

/** A Kotlin type of the reflection model: its constructor (the classifier it names). */
public abstract class KotlinType {
    public abstract TypeConstructor getConstructor();
}
