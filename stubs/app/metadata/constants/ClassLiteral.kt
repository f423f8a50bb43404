// Stands in for a class literal annotation argument (kotlin-reflect's ClassLiteralValue) under the
// re-homed name MultiAdapter's annotation visitor takes: the class name and its array dimensions.
package app.metadata.constants

import app.metadata.names.ClassRef

class ClassLiteral(@JvmField val classRef: ClassRef, @JvmField val arrayDimensions: Int)
