// Stands in for Compose UI's PlatformTextInputSession under its R8 name; an alias
// (build/aliases/compose-cursor.txt): `e` its view, `a` startInputMethod.
@file:Suppress("ClassName")

package o3

interface q0_2 {
    val e: android.view.View

    suspend fun a(request: InputRequest): Nothing
}
