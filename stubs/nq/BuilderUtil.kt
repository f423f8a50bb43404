// Stand-in for `nq.BuilderUtil`, an R8 outline class of the shipped build (helpers R8 pulled out of
// their callers and gathered under a short name). Only the helper the crypto binding's
// VerificationRequest calls is here: its simple class name followed by the given text, the message
// uniffi's generated objects build inline ("Sas object has already been destroyed").
package nq

object BuilderUtil {
    @JvmStatic
    fun messageOf(obj: Any, text: String): String = obj.javaClass.simpleName + text
}
