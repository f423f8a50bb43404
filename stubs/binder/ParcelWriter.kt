// The Play services parcel helper under the name some files import; hands on to
// app.binder.ParcelWriter.
package binder

import android.os.Parcel
import android.os.Parcelable

object ParcelWriter {
    @JvmStatic
    fun write(parcel: Parcel, value: Parcelable?) = app.binder.ParcelWriter.writeTyped(parcel, value)
}
