package common

/** The Kotlin class data of a loaded class: the class itself when it carries Kotlin metadata, else null. */
object KotlinClassFinder {
    @JvmStatic
    fun create(klass: Class<*>): Any? = if (klass.isAnnotationPresent(Metadata::class.java)) klass else null
}
