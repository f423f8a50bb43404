package types.substitution

/** Where a type stands: invariant, `in` or `out` (the position a substitution prepares a type for). */
enum class Variance {
    INVARIANT,
    IN_VARIANCE,
    OUT_VARIANCE,
}
