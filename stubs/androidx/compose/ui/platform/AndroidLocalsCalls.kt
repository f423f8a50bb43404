// The library facade AndroidCompositionLocals_androidKt as Kotlin callers name it (Kotlin can't name a
// Kotlin library's file facade, and a class of that name would hide the facade's LocalContext...):
// a top-level value of that name whose members are the facade's R8 names, handing on to the real
// ones (the facade class, seen by kotlinc without members, is what the redeclaration check
// names): b LocalContext, f LocalView, a(owner, content, composer, changed) ProvideAndroidCompositionLocals.
@file:JvmName("AndroidLocalsCalls")
@file:Suppress("REDECLARATION")

package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal

val AndroidCompositionLocals_androidKt: AndroidLocals get() = AndroidLocals

object AndroidLocals {
    val b: ProvidableCompositionLocal<Context> get() = LocalContext
    val f: ProvidableCompositionLocal<View> get() = LocalView

    fun a(owner: o3.w_2, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        AndroidLocalsBridge.provide(owner, content, composer, changed)
}
