package data

import android.content.Context
import app.chat.AuthRequirement

/** The "require verification before signing" switch: [AuthRequirement]'s flag. */
object SignAuth {
    val required get() = AuthRequirement.requireAuth

    fun setRequired(context: Context, required: Boolean) = AuthRequirement.setRequireAuth(context, required)
}
