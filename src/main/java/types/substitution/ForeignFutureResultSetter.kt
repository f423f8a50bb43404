package types.substitution

/** The empty substitution ([TypeSubstitution.EMPTY]): it replaces no type. */
class ForeignFutureResultSetter : TypeSubstitution() {
    override fun get(topLevelType: KotlinType): TypeProjection? = null

    override fun toString(): String = "Empty TypeSubstitution"
}
