// androidx.core's ContentInfoCompat.BuilderCompat (private in the library) under the re-homed name
// the app's files implement.
package app.viewcompat

import android.net.Uri
import android.os.Bundle

interface ContentInfoBuilder {
    fun build(): CompositionHolder
    fun setLinkUri(uri: Uri?)
    fun setFlags(i: Int)
    fun setExtras(bundle: Bundle?)
}
