// Stands in for androidx.core's AccessibilityViewCommand under the re-homed name MultiAdapter (kind
// of a swipe-to-dismiss action) implements: perform on a view (androidx.core is not served as a
// class path here in that form; the view command's arguments are not read).
package app.accessibility

import android.view.View

interface ViewCommand {
    fun perform(view: View): Boolean
}
