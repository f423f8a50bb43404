// Stands in for Kotlin's KClass-to-Class mapping (kotlin.jvm.JvmClassMappingKt.getJavaClass) under
// the re-homed name SelectorFunction (kind 12) calls; hands on to the standard library's .java.
package app.reflect

import kotlin.reflect.KClass

object KClassMapper {
    @JvmStatic
    fun map(kClass: KClass<*>): Class<*> = kClass.java
}
