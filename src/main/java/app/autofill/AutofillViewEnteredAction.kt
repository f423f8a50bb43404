/*
 * Acts as a bounds callback reporting that a virtual child was entered, to the platform autofill
 * manager.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class AutofillViewEnteredAction(
    val item: AccessListItem,
    val virtualId: Int,
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        // Throws ClassCastException unless the delegate is an AutofillManager.
        val afm: AutofillManager = item.platformManager.delegate as AutofillManager
        afm.notifyViewEntered(item.view, virtualId, Rect(left, top, right, bottom))
    }
}
