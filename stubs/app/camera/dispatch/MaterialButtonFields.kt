// MaterialButton's private size-morph fields under their R8 names, as BoundTask kind 3 reads them:
// n1 originalLayoutParams, k1 originalWidth (Material 1.13's recoverOriginalLayoutParams), reached
// by reflection. Material 1.12, the version served here, has neither: then n1 reads null and the
// writes do nothing, as there is nothing to restore.
package app.camera.dispatch

import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import java.lang.reflect.Field

private fun buttonField(name: String): Field? =
    runCatching { MaterialButton::class.java.getDeclaredField(name).apply { isAccessible = true } }.getOrNull()

private val originalLayoutParams = buttonField("originalLayoutParams")
private val originalWidth = buttonField("originalWidth")

var MaterialButton.n1: LinearLayout.LayoutParams?
    get() = originalLayoutParams?.get(this) as LinearLayout.LayoutParams?
    set(value) {
        originalLayoutParams?.set(this, value)
    }

var MaterialButton.k1: Float
    get() = originalWidth?.getFloat(this) ?: -2.1474836E9f
    set(value) {
        originalWidth?.setFloat(this, value)
    }
