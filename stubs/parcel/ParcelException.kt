// The exception ParcelReader (a copy of Play services' SafeParcelReader) throws, under its
// R8-merged name: (message, parcel) is SafeParcelReader.ParseException, a malformed
// safe-parcelable; (Boolean) the error of a `when` that matched no branch
// (NoWhenBranchMatchedException), which R8 merged into the same class.
package parcel

import android.os.Parcel

class ParcelException : RuntimeException {
    constructor(message: String, parcel: Parcel) :
        super("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")

    constructor(@Suppress("UNUSED_PARAMETER") noBranch: Boolean) : super()
}
