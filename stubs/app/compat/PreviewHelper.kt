// androidx.core's ContextCompat (served) under the re-homed name the app's files use.
package app.compat

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object PreviewHelper {
    @JvmStatic fun getMainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
