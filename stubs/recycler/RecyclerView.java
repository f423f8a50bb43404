// Alias of RecyclerView (served; build/aliases/media.txt) under the name app/delegate/DelegateWrapper.kt
// imports: the members it reads under their R8 names (package-private in the library: the layout
// manager's item calls X0, the child helper P0, the state N1, the recycler s, the two change flags
// Q1 and R1, and the static getChildViewHolderInt as I) go to RecyclerBridge. Never runs itself.
package recycler;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public LayoutCalls X0;
    public ChildCalls P0;
    public StateCalls N1;
    public RecyclerCalls s;
    public boolean Q1;
    public boolean R1;

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static ViewHolder I(View child) {
        return null;
    }
}
