// Alias of androidx.appcompat.widget.AppCompatCheckedTextView (build/aliases/compose-runtime.txt): the
// check-mark view CompoundButtonHelper tints. This declaration never runs.
package s;

public class q_2 extends android.widget.CheckedTextView {
    public q_2(android.content.Context context) {
        super(context);
    }
}
