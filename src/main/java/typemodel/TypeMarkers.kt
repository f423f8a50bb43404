package typemodel

/** The type checker's views of a type, a simple type, a captured type, a type constructor and an argument list. */
interface TypeMarker

interface SimpleTypeMarker : TypeMarker

interface CapturedTypeMarker : SimpleTypeMarker

interface ConstructorMarker

interface ArgumentListMarker

/** A list of type arguments that is not a simple type's own. */
class ArgumentList(initialCapacity: Int = 0) : ArrayList<Any?>(initialCapacity), ArgumentListMarker
