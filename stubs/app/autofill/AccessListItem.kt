// Stands in for Compose UI's internal AndroidAutofillManager under the re-homed name the autofill
// callback uses: the composition's view and the platform autofill manager it wraps (`delegate`,
// Android's AutofillManager). Compose keeps its own internal; nothing in the app builds one yet.
package app.autofill

import android.view.View

class AccessListItem(val platformManager: PlatformManager, val view: View) {
    /** Compose's PlatformAutofillManager: the Android AutofillManager it hands calls to. */
    class PlatformManager(val delegate: Any)
}
