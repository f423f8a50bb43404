// Stand in for kotlin-reflect's Name and ClassId under the re-homed names MultiAdapter's annotation
// visitor takes: SymbolName (asString) and ClassRef (a class by its qualified name).
package app.metadata.names

class SymbolName(private val value: String) {
    fun asString(): String = value

    override fun toString(): String = value
}

class ClassRef(@JvmField val qualifiedName: String) {
    override fun toString(): String = qualifiedName
}
