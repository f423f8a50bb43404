// Play services' binder proxy base (not served) under the re-homed name the app's files use: the
// remote binder and a parcel that starts with the interface token.
package app.client

import android.os.IBinder
import android.os.Parcel

open class ServiceProxy(@JvmField val remote: IBinder, private val descriptor: String) {
    fun obtainData(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }
}
