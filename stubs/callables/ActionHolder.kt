// Stands in for the kotlin.reflect interface that declares isSuspend (KFunction's, as R8 left it)
// under the name app.descriptor2.FunctionFlags extends.
package callables

interface ActionHolder {
    fun isSuspend(): Boolean
}
