// Stand-in for play-services-basement's SafeParcelWriter under its short name (the ML Kit parcels'
// writeToParcel): j begins the object header, k finishes it, i writes a field header (id and byte
// size) before a primitive the caller writes itself; the others hand on to SafeParcelWriter.
package s6;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class g_2 {
    private g_2() {
    }

    /** beginObjectHeader (the caller passes its magic id, 20293) */
    public static int j(Parcel parcel, int id) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** finishObjectHeader */
    public static void k(Parcel parcel, int header) {
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    /** a field header: id and byte size, as SafeParcelReader reads it */
    public static void i(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(id | (size << 16));
        }
    }

    /** writeString */
    public static void e(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** writeStringArray */
    public static void f(Parcel parcel, int id, String[] value) {
        SafeParcelWriter.writeStringArray(parcel, id, value, false);
    }

    /** writeByteArray */
    public static void c(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    /** writeParcelable */
    public static void d(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    /** writeTypedArray */
    public static <T extends Parcelable> void g(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }
}
