/*
 * A two-argument function that casts its arguments to a scope node and a resolve context and
 * passes them, with the captured CoreProtocol, to one of three static CoreProtocol methods chosen
 * by variant.
 */
package app.ui.prompt;

import com.valtatix.android.CoreProtocol;
import functions.Function2;
import resolution.ResolveContext;
import scopes.ScopeNode;

public final class CoreProtocolCallLambda implements Function2 {
    public final int variant;
    public final CoreProtocol protocol;

    public CoreProtocolCallLambda(CoreProtocol coreProtocol, int i) {
        this.variant = i;
        this.protocol = coreProtocol;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        ScopeNode scope = (ScopeNode) obj;
        ResolveContext context = (ResolveContext) obj2;
        // Variant 0 calls d, variant 1 calls f, and every other value, negatives included, falls
        // through to g.
        switch (variant) {
            case 0:
                return CoreProtocol.d(this.protocol, scope, context);
            case 1:
                return CoreProtocol.f(this.protocol, scope, context);
            default:
                return CoreProtocol.g(this.protocol, scope, context);
        }
    }
}
