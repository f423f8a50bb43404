// Stand-in for an R8 lambda group under its short name, as far as it is built: kind 1, the
// recomposition runner's snapshot apply observer, handing on to the Recomposer's own (private there:
// by reflection); kind 21, a group member's menu label (DropdownMenuContent's first item, the admin
// toggle): "Revoke admin" for an admin, else "Make admin".
package c2;

import java.lang.reflect.Method;
import java.util.Set;

public final class t_2 implements kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    private final Object recomposer;
    private final int kind;

    public t_2(Object recomposer, int kind) {
        this.recomposer = recomposer;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object changed, Object snapshot) {
        if (kind == 21) {
            boolean admin = ((app.chat.GroupMember) recomposer).role == app.chat.UserRole.ADMIN;
            String label = app.resources.StringResources.getString(admin ? cc.solulu.wallet.R.string.revoke_admin : cc.solulu.wallet.R.string.make_admin);
            y1.t6_2.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, (c2.r_2) changed, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
        try {
            Class<?> runner = Class.forName("androidx.compose.runtime.Recomposer$recompositionRunner$2");
            Method observer = runner.getDeclaredMethod("invokeSuspend$lambda$2", Class.forName("androidx.compose.runtime.Recomposer"),
                    Set.class, Class.forName("androidx.compose.runtime.snapshots.Snapshot"));
            observer.setAccessible(true);
            return (kotlin.Unit) observer.invoke(null, recomposer, changed, snapshot);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
