// Stand-in for `nq.BuilderUtil`, an R8 outline class of the shipped build (helpers R8 pulled out of
// their callers and gathered under a short name). The helper the crypto binding's
// VerificationRequest calls is here: its simple class name followed by the given text, the message
// uniffi's generated objects build inline ("Sas object has already been destroyed"); getString, a
// stored setting read from the named preferences (an.SemanticsCallback kind 15).
package nq

import android.content.Context

object BuilderUtil {
    @JvmStatic
    fun messageOf(obj: Any, text: String): String = obj.javaClass.simpleName + text

    @JvmStatic
    fun getString(context: Context, name: String, mode: Int, key: String, default: String?): String? =
        context.getSharedPreferences(name, mode).getString(key, default)
}
