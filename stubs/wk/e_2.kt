// Stands in for kotlin-reflect's ReflectJavaAnnotation under its short name: the reflection
// model's view of one Java annotation instance (app.util.AnnotationsKt).
package wk

data class e_2(val annotation: Annotation)
