package types.substitution

/** A type argument of the reflection model, as a substitution hands it for a type parameter. */
interface TypeProjection
