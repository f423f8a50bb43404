// Alias of runtime-saveable's SaverScope (build/aliases/compose-ui.txt), the scope a saver's save
// gets. R8's l2.a_2 is rememberSaveable's holder, which is that scope: StateActionTask kind 1 (the
// holder's update, which R8 merged into the app's lambda group) reads its registry s, key X, saver
// e, value Y, inputs Z, entry N0 and its register() d. The app builds no kind 1: at run time the
// library's own holder does that work, so these members are declared for the compile only.
package l2;

public abstract class a_2 implements androidx.compose.runtime.saveable.SaverScope {
    public e_2 s;
    public String X;
    public i_2 e;
    public Object Y;
    public Object[] Z;
    public Object N0;

    public abstract void d();
}
