package annotations

/** The annotations of a declaration or type of the reflection model. */
interface Annotations
