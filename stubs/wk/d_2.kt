// Stands in for kotlin-reflect's runtime helper ReflectClassUtilKt under its short name: a is
// getClassId, a Java class's ClassId (hk.d_2), nested classes joined with dots (app.util.AnnotationsKt).
package wk

import hk.d_2 as ClassId
import pl.c_2

object d_2 {
    @JvmStatic
    fun a(klass: Class<*>): ClassId = ClassId(c_2(klass.name.replace('$', '.')))
}
