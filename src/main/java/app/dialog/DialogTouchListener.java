/*
 * Turns taps that land outside a dialog's inset content area into outside-touch events for the
 * dialog, leaving taps inside to normal view handling. Only the left and top insets of the given
 * Rect are kept and added to the content view's position, while the area's size comes from the
 * content view itself.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.insetLeft = rect.left;
        this.insetTop = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    // Touches outside the inset content area are handed to the dialog as outside events.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        int left = content.getLeft() + this.insetLeft;
        int right = content.getWidth() + left;
        int top = content.getTop() + this.insetTop;
        int bottom = content.getHeight() + top;
        if (new RectF(left, top, right, bottom).contains(event.getX(), event.getY())) {
            return false;
        }
        // A copy is changed and passed on, so the original event stays untouched; an UP in the
        // copy becomes ACTION_OUTSIDE.
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the copy instead becomes a DOWN placed touchSlop plus one pixel above and
        // left of the origin, e.g. (-17, -17) for a slop of 16, so it lands beyond the window's
        // touch slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }
        view.performClick();
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
