/*
 * Holds a left and top pixel position, set directly or copied from the item view of a list view
 * holder.
 */
package media.playback.metrics;

import android.view.View;

import app.list.ViewHolder;

public final class ViewPosition {
    public int left;
    public int top;
    public ViewPosition(int left, int top) {
        this.left = left;
        this.top = top;
    }

    public void setPositionFromView(ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        int right = view.getRight();
        int bottom = view.getBottom();
    }

    public ViewPosition() {}
}
