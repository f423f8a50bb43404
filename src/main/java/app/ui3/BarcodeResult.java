/*
 * Parcelable result of one barcode scan: text forms, format, value type, corner points, nine typed
 * payloads from address to Wi‑Fi, raw bytes, a flag and a score. writeToParcel emits these as
 * fields 2 to 18, between s6.g_2.j and s6.g_2.k, which receives the value j returned.
 */
package app.ui3;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeResult extends qb.a_2 {
   public static final Parcelable.Creator<BarcodeResult> CREATOR = new ParcelCreator(10);
   public ParcelableAddress addressInfo;
   public ParcelableCalendar calendarEvent;
   public ParcelableContact contactInfo;
   public String displayValue;
   public ParcelableEmail emailInfo;
   public int format;
   public boolean flagged;
   public ParcelableGeo geoLocation;
   public ParcelableLicense driverLicense;
   public ParcelablePhone phoneInfo;
   public byte[] rawBytes;
   public String rawValue;
   public double score;
   public ParcelableSms smsInfo;
   public Point[] cornerPoints;
   public ParcelableWifi wifiInfo;
   public int valueType;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = s6.g_2.j(parcel, 20293);
      int intValue = this.valueType;
      // Each raw write follows s6.g_2.i with the field id and 4, or 8 before the double at field
      // 18. Ids and order must stay as they are for the reading side.
      s6.g_2.i(parcel, 2, 4);
      parcel.writeInt(intValue);
      s6.g_2.e(parcel, 3, this.displayValue);
      s6.g_2.e(parcel, 4, this.rawValue);
      intValue = this.format;
      s6.g_2.i(parcel, 5, 4);
      parcel.writeInt(intValue);
      s6.g_2.g(parcel, 6, this.cornerPoints, flags);
      s6.g_2.d(parcel, 7, this.addressInfo, flags);
      s6.g_2.d(parcel, 8, this.emailInfo, flags);
      s6.g_2.d(parcel, 9, this.phoneInfo, flags);
      s6.g_2.d(parcel, 10, this.smsInfo, flags);
      s6.g_2.d(parcel, 11, this.calendarEvent, flags);
      s6.g_2.d(parcel, 12, this.contactInfo, flags);
      s6.g_2.d(parcel, 13, this.driverLicense, flags);
      s6.g_2.d(parcel, 14, this.geoLocation, flags);
      s6.g_2.d(parcel, 15, this.wifiInfo, flags);
      s6.g_2.c(parcel, 16, this.rawBytes);
      // The boolean travels as an int, 1 for true and 0 for false.
      int flaggedValue = this.flagged ? 1 : 0;
      s6.g_2.i(parcel, 17, 4);
      parcel.writeInt(flaggedValue);
      double scoreValue = this.score;
      s6.g_2.i(parcel, 18, 8);
      parcel.writeDouble(scoreValue);
      s6.g_2.k(parcel, header);
   }
}
