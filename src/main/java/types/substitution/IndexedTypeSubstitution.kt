package types.substitution

import descriptors.TypeParameterDescriptor

class IndexedTypeSubstitution(
    val parameters: Array<TypeParameterDescriptor>,
    val arguments: Array<TypeProjection>,
    val approximate: Boolean
) : TypeSubstitution() {

    /**
     * Empty whenever there are no arguments, even if parameters is not empty.
     */
    override val isEmpty: Boolean
        get() = arguments.size == 0

    /**
     * Null unless the type is a type parameter whose index is in range and which is the
     * parameter stored at that index.
     */
    override fun get(topLevelType: KotlinType): TypeProjection? {
        val descriptor: TypeParameterDescriptor? =
            topLevelType.constructor.declarationDescriptor as? TypeParameterDescriptor ?: return null
        val typeParameter = descriptor!!
        val index = typeParameter.index
        val indexed = parameters
        // Matching the parameter itself as well as the index rejects a parameter of another declaration
        // that happens to share the index.
        if (index >= indexed.size || indexed.get(index) != typeParameter) return null
        return arguments.get(index)
    }

    override val approximateContravariantCapturedTypes: Boolean
        get() = approximate
}
