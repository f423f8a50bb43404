// Stand-ins for ML Kit's barcode detail parcels (not served) that BarcodeResult holds (address,
// e-mail, phone, SMS, calendar event, contact, driver's licence, geo point, Wi-Fi). No caller reads
// what they hold, so they hold nothing: each writes an empty SafeParcel object.
package app.ui3

import android.os.Parcel

abstract class BarcodeDetailParcel : qb.a_2() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        s6.g_2.k(parcel, s6.g_2.j(parcel, 20293))
    }
}

class ParcelableAddress : BarcodeDetailParcel()
class ParcelableEmail : BarcodeDetailParcel()
class ParcelablePhone : BarcodeDetailParcel()
class ParcelableSms : BarcodeDetailParcel()
class ParcelableCalendar : BarcodeDetailParcel()
class ParcelableContact : BarcodeDetailParcel()
class ParcelableLicense : BarcodeDetailParcel()
class ParcelableGeo : BarcodeDetailParcel()
class ParcelableWifi : BarcodeDetailParcel()
