// Stand-in for ML Kit's R8-merged creator of its barcode parcels (one class, the kind chosen by
// id); reads with play-services-basement's SafeParcelReader. Kind 9: StringArrayParcel (version
// as field 2, the strings as field 3); other kinds are not read here.
package app.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 9) {
            throw new UnsupportedOperationException("parcel kind " + kind);
        }
        StringArrayParcel result = new StringArrayParcel();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    result.version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    result.stringValues = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return result;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 9 ? new StringArrayParcel[size] : new Object[size];
    }
}
