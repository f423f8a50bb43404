// Compose's DynamicProvidableCompositionLocal (compositionLocalOf) under the name of the app's R8
// copy of it, beside StateFactory's static kind (ValueStateFactory): a provided value of this
// kind is dynamic and carries the local's mutation policy. Only the app's copies of the
// composition-local machinery read it; no library code sees these objects.
package app.callbacks;

@SuppressWarnings("rawtypes")
public class ProvidableLocal extends StateFactory {
    public final TintListHolder policy;

    public ProvidableLocal(TintListHolder policy, kotlin.jvm.functions.Function0 defaultFactory) {
        super(defaultFactory);
        this.policy = policy;
    }

    @Override
    public CompoundButtonHelper createHelper(Object value) {
        return new CompoundButtonHelper(this, value, value == null, policy, true);
    }
}
