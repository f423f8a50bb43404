package model

import android.content.Context
import app.chat.ResolvedName
import app.chat.resolveContact

/** A member's shown name as the restore warning (app.callbacks.ComposeContentLambda kind 11) reads it: the contact book's ([resolveContact]). */
object MemberNames {
    @JvmStatic
    fun resolve(context: Context, memberId: String, memberName: String): ResolvedName = resolveContact(context, memberId, memberName)
}
