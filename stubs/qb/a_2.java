// Play services' AbstractSafeParcelable (not served) under its R8 name: the Parcelable base of the
// barcode results; subclasses write themselves.
package qb;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
