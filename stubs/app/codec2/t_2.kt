// CameraX's function adapter under its R8 group name (not served), as relay.ActionLambda kind 7
// builds it over the provider step (kind 9): the step applied to its input.
package app.codec2

@Suppress("UNCHECKED_CAST")
class t_2(private val step: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = (step as (Any?) -> Any?)(input)
}
