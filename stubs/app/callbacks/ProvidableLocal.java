// Compose's DynamicProvidableCompositionLocal (compositionLocalOf { ... }, structural equality: the
// policy R8 folded into its one constructor) under the name of the app's R8 copy of it, beside
// StateFactory's static kind (ValueStateFactory): a provided value of this kind is dynamic and
// carries the policy. Only the app's copies of the composition-local machinery read it; no
// library code sees these objects.
package app.callbacks;

@SuppressWarnings("rawtypes")
public class ProvidableLocal extends StateFactory {
    public final TintListHolder policy = (TintListHolder) (Object) androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    public ProvidableLocal(kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public CompoundButtonHelper createHelper(Object value) {
        return new CompoundButtonHelper(this, value, value == null, policy, true);
    }
}
