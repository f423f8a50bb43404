// Alias of RecyclerView.ViewHolder (served; build/aliases/media.txt) as app/delegate/DelegateWrapper.kt
// reads it: its position, flags and payloads (package-private in the library) go to RecyclerBridge.
package recycler;

import android.view.View;
import java.util.List;

public abstract class ViewHolder {
    public final View itemView;
    public int position;
    public int flags;
    public List<Object> payloads;
    public List<Object> unmodifiablePayloads;

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
    }

    public void addFlags(int flags) {
    }

    public boolean isInvalid() {
        return false;
    }

    public boolean isRemoved() {
        return false;
    }
}
