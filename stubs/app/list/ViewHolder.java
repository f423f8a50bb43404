// Alias of androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview, served;
// build/aliases/app.txt) under the re-homed name media.playback.metrics.ViewPosition reads.
package app.list;

import android.view.View;

public abstract class ViewHolder {
    public final View itemView = null;
}
