package descriptors

import names.Name

/** A type parameter of the reflection model: its position among its declaration's and its name. */
interface TypeParameterDescriptor : DeclarationDescriptor {
    val index: Int

    fun getName(): Name
}
