// Stand in for the Kotlin class-header reading parts of kotlin-reflect's binary class reader under
// the re-homed names MultiAdapter (the @Metadata annotation visitor) uses: ArgumentVisitor (an
// annotation's arguments), ArrayArgumentVisitor (an array argument's elements).
package app.metadata

import app.metadata.constants.ClassLiteral
import app.metadata.names.ClassRef
import app.metadata.names.SymbolName

interface ArgumentVisitor {
    fun visit(name: SymbolName, value: Any?)

    fun visitClassLiteral(name: SymbolName, value: ClassLiteral)

    fun visitEnum(name: SymbolName, enumClass: ClassRef, entry: SymbolName)

    fun visitAnnotation(classRef: ClassRef, name: SymbolName): ArgumentVisitor?

    fun visitArray(name: SymbolName): ArrayArgumentVisitor?

    fun visitEnd()
}

interface ArrayArgumentVisitor {
    fun visit(value: Any?)

    fun visitEnd()
}
