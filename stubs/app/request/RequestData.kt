// A Play services request parcel (not served) under the re-homed name the app's files use.
package app.request

import android.os.Parcelable

interface RequestData : Parcelable
