// androidx.core's ContentInfoCompat.Compat31Impl (private in the library) under the re-homed name
// the app's files use: the platform ContentInfo it wraps.
package app.wrapper

import android.view.ContentInfo

class PrivateHolder(@JvmField val contentInfo: ContentInfo)
