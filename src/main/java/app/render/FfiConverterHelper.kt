package app.render

import types.substitution.KotlinType

/** A receiver of the reflection model (a class's implicit `this`, ClassDescriptorType): its type. */
interface FfiConverterHelper {
    val type: KotlinType
}
