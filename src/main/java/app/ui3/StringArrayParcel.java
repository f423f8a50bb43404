/*
 * Parcelable pair of a version and a string array. writeToParcel writes the version as field 2
 * after s6.g_2.i(parcel, 2, 4) and the array as field 3, between s6.g_2.j and s6.g_2.k.
 */
package app.ui3;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringArrayParcel extends qb.a_2 {
   public static final Parcelable.Creator<StringArrayParcel> CREATOR = new ParcelCreator(9);
   public String[] stringValues;
   public int version;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = s6.g_2.j(parcel, 20293);
      int versionValue = this.version;
      s6.g_2.i(parcel, 2, 4);
      parcel.writeInt(versionValue);
      s6.g_2.f(parcel, 3, this.stringValues);
      s6.g_2.k(parcel, header);
   }
}
